/*
 * Callback through which a viewer receives the list of amino-acid strings.
 */
import java.util.ArrayList;

interface modelViewerInterface {
  public void updateModel(ArrayList argAminoAcid);
}
