interface exonControllerInterface {
  /**
   * A press at argAnchor sets the anchor of the next drag.
   */
  public void modify(int argAnchor);

  /**
   * A drag from the anchor argAnchor to argPos makes a new exon or moves an edge of one.
   */
  public void modify(int argAnchor, int argPos);
}
