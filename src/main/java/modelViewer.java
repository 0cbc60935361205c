/*
 * Panel that shows a list of text entries in a read-only text area under a label.
 */
import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class modelViewer extends JPanel implements modelViewerInterface {

  JTextArea jta_=new JTextArea(5,100);

  public modelViewer() {
    super();
    JLabel mvp=new JLabel("Model vs. Target Sequence:");
    jta_.setWrapStyleWord(false);
    jta_.setEditable(false);
    this.setLayout(new BorderLayout());
    add(mvp,BorderLayout.NORTH);
    add(jta_,BorderLayout.CENTER);
  }

  // shows the entries in reverse order, replacing the previous text
  public void updateModel(ArrayList argList) {
    // The current length is read first so that the replacement covers all of the old text; for
    // example ["a\n","b\n"] is shown as "b\na\n".
    int len=jta_.getDocument().getLength();
    StringBuffer strBuf=new StringBuffer();
    for (int i=0; i< argList.size(); i++)
      strBuf.append((String)argList.get(argList.size()-(1+i)));
    jta_.replaceRange(strBuf.toString(),0,len);
    jta_.repaint();
  }
}
