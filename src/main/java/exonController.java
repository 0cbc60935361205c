import edu.sdsc.plantsp.baseToAmino;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class exonController extends JPanel implements exonControllerInterface {
  private int mode_ = 0;
  /**
   * Values stored in mode_ by modify.
   */
  private static int createNew = 2;
  private static int modifyExisting =1;
  private ArrayList exonList=new ArrayList();
  private exonViewerInterface eviewer;
  private modelViewerInterface mviewer;
  private String BPseq;
  private sequenceViewer dnaSeqViewer_;
  private String Target;
  private ArrayList seqs=new ArrayList();
  private ArrayList exons=new ArrayList();
  private JPanel jp=new JPanel();
  private URL codeBase_;
  private URL documentBase_;
  private String serverPath_;

  public exonController(Component exonView, Component modelView) {
    eviewer=(exonViewerInterface)exonView;
    mviewer=(modelViewerInterface)modelView;
    jp.setBackground(Color.white);
    jp.setLayout(new BoxLayout(jp, BoxLayout.Y_AXIS));
    // The rows are wider than the window: a scroll bar kept in the layout leaves the DNA row in view.
    JScrollPane sp=new JScrollPane(jp, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    setLayout(new BorderLayout());
    add(sp, BorderLayout.NORTH);
  }

  public void initialize() {
    //create transcribed and translated sequences
    buildModel();
    String[] proteinSeq=new String[3];
    char[] tmp=BPseq.toCharArray();
    // Translates the three reading frames, offsets 0, 1 and 2.
    for (int i=0; i<3; i++) {
       proteinSeq[i]=(baseToAmino.translateBaseSequenceToAminoAcid(tmp,i)).toString();
    }
    //initialize display of exons
    eviewer.updateExons(exons, 0);
    //initialize sequence viewers
    //translated sequence viewers
    for (int i=0; i<3; i++) {
      // The three protein viewers come first and the DNA viewer last. Every viewer gets the same
      // exons list.
      seqs.add(new sequenceViewer(this,proteinSeq[i]));
    }
    //dna sequence viewer
    dnaSeqViewer_=new sequenceViewer(this,BPseq);
    seqs.add(dnaSeqViewer_);
    //initialize the model viewer
    mviewer.updateModel(getAminoAcids());
    //add exons to sequence viewers
    for (int i=0; i<seqs.size(); i++) {
      sequenceViewer tmp2=(sequenceViewer)seqs.get(i);
      jp.add(tmp2);
      tmp2.setExons(exons);
    }
  }

  /**
   * Only neighbours are compared, so overlapping exons must be adjacent in the list. [10,30]
   * followed by [25,40] becomes [10,40], and the second is dropped. The merged exon moves into
   * the dropped one's slot, so it is compared with the next exon as well.
   */
  private void combineExons() {
    for (int i=0; i<exons.size()-1; i++) {
      Exon tempExon1=(Exon)exons.get(i);
      Exon tempExon2=(Exon)exons.get(i+1);
      if (tempExon1.withinExon(tempExon2.getStart()) || tempExon1.withinExon(tempExon2.getEnd()) ) {
         tempExon2.setDuplicate();
         tempExon1.expand(tempExon2.getStart(), tempExon2.getEnd());
         Collections.swap(exons, i, i+1);
      }
    }
    for (int i=0; i<exons.size(); i++) {
      if (((Exon)exons.get(i)).isDuplicate()) {
        exons.remove(i);
        // Stepping back keeps the element that shifted into slot i from being skipped.
        i--;
      }
    }
  }

  public void modify(int argAnchor, int argPos) {
    boolean flag=false;
    //change selection area
    for (int i=0; i<seqs.size(); i++) {
       sequenceViewer tmp=(sequenceViewer)seqs.get(i);
       tmp.setSelectedArea(argAnchor,argPos);
    }
    //change exon size or create new exon
    for (int j=0; j<exons.size(); j++) {
      Exon tmp3=(Exon)exons.get(j);
      if (tmp3.intervalOverlapsExon(argPos) ) {
        tmp3.modifyExon(argAnchor,argPos);
        flag=true;
        mode_=modifyExisting;
      }
    }
    if (flag==false) {
      Exon tmp3=new Exon(argAnchor, argPos);
      mode_=createNew;
      // Marked current so the next drag point can move its edges.
      tmp3.setCurrent();
      tmp3.setName("exon "+ (exons.size()+1));
      exons.add(tmp3);
    }
    // Merging runs before sorting, so a newly appended exon is compared only with the one before
    // it.
    combineExons();
    Collections.sort(exons);
    eviewer.updateExons(exons,argPos);
    mviewer.updateModel(getAminoAcids());
  }

  // translates each exon in the first reading frame that does not start with a stop
  private ArrayList getAminoAcids() {
    ArrayList tmp=new ArrayList();
    StringBuffer bp=new StringBuffer();
    for (int i=0; i<exons.size(); i++) {
      Exon tmp3=(Exon)exons.get(i);
      char[] tmpBPseq=dnaSeqViewer_.getSequence(tmp3.getStart(), tmp3.getEnd()).toCharArray();
      for (int j=0; j<3; j++) {
        bp=baseToAmino.translateBaseSequenceToAminoAcid(tmpBPseq,j);
        if (bp.length()==0 || bp.charAt(0)!='*')
          break;
      }
      tmp.add(bp.toString()+"\n");
    }
    return tmp;
  }

  /**
   * Refreshes each exon's inside status at the anchor, which the next modify(int,int) relies on.
   */
  public void modify(int argAnchor) {
    //change anchor point
    for (int i=0; i<seqs.size(); i++) {
       sequenceViewer tmp=(sequenceViewer)seqs.get(i);
       tmp.setAnchorEnd(argAnchor);
    }
    //change current status of exon
    for (int j=0; j<exons.size(); j++) {
      Exon tmp3=(Exon)exons.get(j);
      tmp3.setStatus(argAnchor);
    }
    eviewer.updateExons(exons, argAnchor);
  }

  public void setExonViewer(Component exonView) {
    eviewer=(exonViewerInterface)exonView;
  }

  public void setCodebase(URL cb) {
    System.out.println("setCodebase: " + cb.toString());
    codeBase_ = cb;
  }

  public void setDocumentBase(URL db) {
    System.out.println("setDocumentBase: " + db.toString());
    documentBase_ = db;
  }


  public void setServerpath(String str) {
    System.out.println("setServerpath: "+ str.toString());
    serverPath_ = str;
  }

 /**
  * The lines "type=exon", "begin=10" and "end=30" add Exon(10,30). A begin line must come before
  * its end line.
  */
 private void buildModel() {
      String query = "52024";


      cgiClient cc = new cgiClient(codeBase_, serverPath_);
      cc.setCgiParam(query);
      cc.setCgiKey("?id=");
      ArrayList res = cc.PostForm();

      String s;
      int b=0;
      int e=0;
      String type="";
      String beg="";
      String end="";
      // lines have the form key=value; begin/end pairs follow a type=exon line
      for (int i=0; i<res.size(); i++) {
        s = (String)res.get(i);
        StringTokenizer tmp=new StringTokenizer(s,"=");
        // A line with no text left after splitting on '=' makes nextToken throw.
        String left = tmp.nextToken().trim();

        if (left.equals("DNA"))
          BPseq=tmp.nextToken();
        if (left.equals("Protein"))
          Target=tmp.nextToken();
        if (type.equals("exon")) {
           if (left.equals("begin"))
            beg=tmp.nextToken().trim();
           if (left.equals("end")) {
            end=tmp.nextToken().trim();
            b=new Integer(beg).intValue();
            e=new Integer(end).intValue();
            exons.add(new Exon(b,e));
           }
        }
        if (left.equals("type")) {
          type=tmp.nextToken();
        }
      }
  }


  /**
   * Keeps only letters, so "AC GT1" becomes "ACGT".
   */
  private void buildModel(boolean testOnly) {
      String query = "52024";

      cgiClient cc = new cgiClient(codeBase_, serverPath_);
      cc.setCgiParam(query);
      cc.setCgiKey("?id=");
      ArrayList res = cc.PostForm();

      String s;
      char[] tmp2 = null;
      StringBuffer tmpb = new StringBuffer();

      // collects only the letters of the response
      for (int i=0; i<res.size(); i++) {
        s = (String)res.get(i);
        tmp2 = s.toCharArray();

        for (int j=0; j<s.length(); j++)
        {
          if ( Character.isLetter(tmp2[j]) )
            tmpb.append(tmp2[j]);
        }
      }
      System.out.println("sequence = " + tmpb.toString());
  }
}
