/*
 * Translates short strings through baseToAmino and compares the letters.
 */
package edu.sdsc.plantsp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class baseToAminoTest {

  private static String translate(String bases, int frame) {
    return baseToAmino.translateBaseSequenceToAminoAcid(bases.toCharArray(), frame).toString();
  }

  @Test
  public void readsWholeCodonsFromEachFrame() {
    // Frame 0 reads ATG as M and TAA as a stop, leaving C; frame 2 reads GTA alone.
    assertEquals("M*", translate("ATGTAAC", 0));
    assertEquals("CN", translate("ATGTAAC", 1));
    assertEquals("V", translate("ATGTAAC", 2));
    assertEquals("", translate("AT", 0));
  }

  @Test
  public void takesLowerCaseAndMarksUnknownCodons() {
    assertEquals("FWG", translate("tttTGGggg", 0));
    // ANG holds an N, so it gives X.
    assertEquals("XK", translate("ANGAAA", 0));
  }
}
