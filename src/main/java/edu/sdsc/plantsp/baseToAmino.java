package edu.sdsc.plantsp;

/**
 * Translates DNA bases into amino acids with the standard genetic code, one letter an amino acid
 * and '*' for a stop codon.
 */
public class baseToAmino {
  private static final String BASES_ = "TCAG";
  // codons in the order TTT, TTC, TTA, TTG, TCT, ... GGG
  private static final String CODE_ =
    "FFLLSSSSYY**CC*WLLLLPPPPHHQQRRRRIIIMTTTTNNKKSSRRVVVVAAAADDEEGGGG";

  /**
   * Reads codons from index frame for as long as three bases remain. A codon with a base other
   * than A, C, G or T, in upper or lower case, gives 'X'.
   */
  public static StringBuffer translateBaseSequenceToAminoAcid(char[] bases, int frame) {
    StringBuffer aminos = new StringBuffer();
    for (int i=frame; i+2<bases.length; i+=3) {
      int codon = 0;
      for (int j=0; j<3 && codon>=0; j++) {
        int base = BASES_.indexOf(Character.toUpperCase(bases[i+j]));
        codon = base<0 ? -1 : codon*4+base;
      }
      aminos.append(codon<0 ? 'X' : CODE_.charAt(codon));
    }
    return aminos;
  }
}
