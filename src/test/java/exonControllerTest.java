import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Test;

/**
 * Loads the test server's record as gtApplet.init() does, then presses and drags on the DNA row.
 */
public class exonControllerTest {
  private exonViewer eview_;
  private modelViewer modelview_;
  private sequenceViewer dnaRow_;

  @Before
  public void load() throws Exception {
    eview_ = new exonViewer();
    modelview_ = new modelViewer();
    exonController ec = new exonController(eview_, modelview_);
    URL codeBase = new URL(testServer.codeBase());
    ec.setCodebase(codeBase);
    ec.setDocumentBase(codeBase);
    ec.setServerpath("plantsp/servlet/GetData");
    ec.initialize();
    JPanel rows = (JPanel)((JScrollPane)ec.getComponent(0)).getViewport().getView();
    assertEquals(4, rows.getComponentCount());
    dnaRow_ = (sequenceViewer)rows.getComponent(3);
  }

  // each exon's line, with " (red)" after the current one
  private String shownExons() {
    StringBuffer shown = new StringBuffer();
    Component[] lines = eview_.getComponents();
    for (int i=0; i<lines.length; i++) {
      JLabel line = (JLabel)lines[i];
      shown.append(line.getText() + (Color.red.equals(line.getForeground()) ? " (red)" : "") + ";");
    }
    return shown.toString();
  }

  private void mouse(int id, int pos) {
    int cell = dnaRow_.getPreferredSize().width / testServer.DNA.length();
    dnaRow_.dispatchEvent(new MouseEvent(dnaRow_, id, 0, InputEvent.BUTTON1_DOWN_MASK,
      pos*cell + cell/2, 5, 1, false, MouseEvent.BUTTON1));
  }

  private void pressAndDrag(int press, int[] drags) {
    mouse(MouseEvent.MOUSE_PRESSED, press);
    for (int i=0; i<drags.length; i++)
      mouse(MouseEvent.MOUSE_DRAGGED, drags[i]);
  }

  @Test
  public void loadShowsEachExonAndItsTranslation() {
    assertEquals("id=52024", testServer.lastQuery_);
    assertEquals("30 - 44;3 - 11;", shownExons());
    // [30,44] starts with a stop in frame 0, so frame 1 is shown
    assertEquals("MKF\nKLLL\n", modelview_.jta_.getText());
    assertEquals("GGGCAT", dnaRow_.getSequence(12, 17));
  }

  @Test
  public void dragOutsideTheExonsAddsOne() {
    // the first step is shorter than a codon; the last is off the end of the row
    pressAndDrag(50, new int[] {51, 200});
    assertEquals("exon 3: 50 - 59 (red);30 - 44;3 - 11;", shownExons());
    assertEquals("MKF\nKLLL\nWWW\n", modelview_.jta_.getText());
  }

  @Test
  public void dragFromAnEdgeMovesIt() {
    pressAndDrag(11, new int[] {14});
    assertEquals("30 - 44;3 - 14 (red);", shownExons());
    assertEquals("MKFG\nKLLL\n", modelview_.jta_.getText());
  }

  @Test
  public void dragIntoANeighbourMergesThem() {
    pressAndDrag(11, new int[] {20, 32});
    assertEquals("3 - 44 (red);", shownExons());
    assertEquals("MKFGHHHHH*AAAA\n", modelview_.jta_.getText());
  }

  @Test
  public void anExonThatReachesOverTwoMergesWithBoth() {
    // the new exon [20,58] covers [30,44]; its left edge then moves into [3,11]
    pressAndDrag(58, new int[] {20, 5});
    assertEquals("exon 3: 3 - 58 (red);", shownExons());
  }
}
