interface exonControllerInterface {
  /**
   * A press at argn1 sets the anchor of the next drag.
   */
  public void modify(int argn1);

  /**
   * A drag from the anchor argn1 to argn2 makes a new exon or moves an edge of one.
   */
  public void modify(int argn1, int argn2);
}
