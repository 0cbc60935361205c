/*
 * Checks Exon's ordering, inclusive bounds, widening and edge dragging, each test on exons of its
 * own; span prints an exon's bounds as start-end so a whole order can be compared in one string.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class ExonTest {

  private static String span(Exon exon) {
    return exon.getStart() + "-" + exon.getEnd();
  }

  @Test
  public void sortsByEndDescending() {
    ArrayList exons = new ArrayList();
    exons.add(new Exon(10, 30));
    exons.add(new Exon(40, 50));
    exons.add(new Exon(5, 20));
    // Sorting goes by end, largest first: 50, 30, then 20.
    Collections.sort(exons);
    assertEquals("40-50 10-30 5-20", span((Exon)exons.get(0)) + " " + span((Exon)exons.get(1))
      + " " + span((Exon)exons.get(2)));
  }

  @Test
  public void endsAreInclusive() {
    // The bounds are given high first, yet both 10 and 30 count as inside.
    Exon exon = new Exon(30, 10);
    assertTrue(exon.withinExon(10));
    assertTrue(exon.withinExon(30));
    assertFalse(exon.withinExon(9));
    assertFalse(exon.withinExon(31));
  }

  @Test
  public void expandOnlyWidens() {
    Exon exon = new Exon(10, 20);
    // 15 already lies within 10 to 20, so only the start moves, to 5.
    exon.expand(5, 15);
    assertEquals("5-20", span(exon));
    exon.expand(12, 25);
    assertEquals("5-25", span(exon));
  }

  @Test
  public void modifyExonMovesTheNearerEdgeInTheDirectionOfTheDrag() {
    Exon left = new Exon(10, 30);
    // setStatus sets the previous point that modifyExon is then given; 12 lies 2 from the start
    // and 18 from the end.
    left.setStatus(12);
    left.modifyExon(12, 14);          // right, near the start: shrinks
    assertEquals("14-30", span(left));
    left.modifyExon(12, 8);           // left, near the start: grows
    assertEquals("8-30", span(left));

    Exon right = new Exon(10, 30);
    right.setStatus(28);
    right.modifyExon(28, 33);         // right, near the end: grows
    assertEquals("10-33", span(right));
    right.modifyExon(28, 25);         // left, near the end: shrinks
    assertEquals("10-25", span(right));
  }

  @Test
  public void modifyExonMovesNoEdgeWhenThePreviousPointWasOutside() {
    Exon exon = new Exon(10, 30);
    exon.setStatus(5);
    assertFalse(exon.intervalOverlapsExon(5));
    exon.modifyExon(5, 12);
    assertEquals("10-30", span(exon));
    // now the previous point is inside, so a point outside still reaches the exon
    assertTrue(exon.intervalOverlapsExon(5));
  }
}
