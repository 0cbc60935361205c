/*
 * Callback through which a viewer receives the exon list and the current position.
 */
import java.util.ArrayList;

interface exonViewerInterface {
  public void updateExons(ArrayList argExonList,int argCurrentPos);
}
