import java.awt.Color;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lists the exons a line each: name, start and end. The exon that holds the current position is
 * red.
 */
public class exonViewer extends JPanel implements exonViewerInterface {

  public exonViewer() {
    super();
    setBackground(Color.white);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
  }

  public void updateExons(ArrayList argExonList, int argCurrentPos) {
    removeAll();
    for (int i=0; i<argExonList.size(); i++) {
      Exon exon = (Exon)argExonList.get(i);
      String name = (exon.getName() == null) ? "" : exon.getName() + ": ";
      JLabel line = new JLabel(name + exon.getStart() + " - " + exon.getEnd());
      if (exon.isCurrent(argCurrentPos))
        line.setForeground(Color.red);
      add(line);
    }
    revalidate();
    repaint();
  }
}
