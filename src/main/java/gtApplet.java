/*
 * Applet that builds the exon viewer, the model viewer and the controller, and lays them out top
 * to bottom.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JApplet;

public class gtApplet extends JApplet 
{
  /**
   * Relative path that the controller's client appends to the host.
   */
  private static String sPath = "plantsp/servlet/GetData";

  public void init()
  {
    exonViewer eview = new exonViewer();
    modelViewer modelview = new modelViewer();
    exonController ec = new exonController(eview, modelview);
    ec.setCodebase( getCodeBase() );
    ec.setDocumentBase( getDocumentBase() );
    ec.setServerpath( sPath );
    // Runs after the code base and server path are set, because the model is fetched from them.
    ec.initialize();
    Container contentPane = getContentPane();
    contentPane.setBackground(Color.white);
    contentPane.add(ec,BorderLayout.NORTH);
    contentPane.add(modelview,BorderLayout.CENTER);
    contentPane.add(eview,BorderLayout.SOUTH);
    contentPane.validate();
  }
}
