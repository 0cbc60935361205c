import java.awt.Color;

/**
 * An <code>Exon</code> is a contiguous region of a DNA sequence that exists within
 * a gene through transcription and translation of the sequence.  An Exon is referred 
 * to as a <b>coding region</b>.
 *
 *  <b>Exon</b> has one constructor:
 *  <pre>
 *  Exon(int, int)</pre>
 *  Constructs an <code>Exon</code> object in which two integers, corresponding to the start and 
 *  end position of an exon, may be passed as arguments.  <b>Exon</b> may also be adjusted to
 *  each new entry of start and end positions.
 */

public class Exon implements Comparable{

  /**
   * The constructor sets start_ <= end_, and expand only lowers start_ or raises end_.
   */
  private int start_, end_;
  private static final Color HIGHLIGHT_COLOR=Color.red;
  private final static int LEFT_=0;
  private final static int RIGHT_=1;
  private int lastNearest_;
  private int lastNewEnd_=0;
  private boolean lastDir_=false;
  private boolean lastWithinExon_=false;
  private String name_;
  private boolean dupl_=false;
  private boolean isCurrent_=false;
/**
 * Constructs an <code>Exon</code> object from two positions.  The smaller
 * one becomes the <b>start</b> position of the exon, the larger one the
 * <b>end</b> position.
 *
 * @param int1 one end position of the exon
 * @param int2 the other end position of the exon
 */


  public Exon(int int1, int int2) {
    // Equal arguments give an exon whose start and end are the same position.
    if (int1 < int2) {
      start_ = int1;
      end_ = int2;
    }
    else {
      start_ = int2;
      end_ = int1;
    }

  }

/**
 * Implements the comparable interface by comparing the <b>end</b> positions
 * of two exons, so that exons sort in descending order of their <b>end</b>.
 * @return int representing -1 if the <b>end</b> position of this <code>
 * Exon</code> object is greater than that of the other <code>Exon</code> object compared.  
 *      1 if the <b>end</b> position of this <code>Exon</code> object is 
 *         less than the <b>end</b> of the other <code>Exon</code>.
 * 
 *      0 if the <b>end</b> positions of the two objects are the same.
 */
/*------------------------------------------------------------------------*/
  public int compareTo(Object obj) {
    // Only the end positions are compared, so two exons with the same end compare equal whatever
    // their starts. Ends 10 and 30 sort as 30, then 10.
    Exon other = (Exon) obj;
    int ret = 0;
    if (other.getEnd() < this.getEnd())
      ret = -1;
    else if (other.getEnd() > this.getEnd())
      ret = 1;
    else if (other.getEnd() == this.getEnd())
      ret = 0;
    return ret;
  }

  /**
   * Widens the exon and never shrinks it. For example, [10,20] expanded with (5,15) becomes
   * [5,20].
   */
  public void expand(int int1, int int2) {
    if (start_ > int1)
      start_ = int1;
    if (end_ < int2)
      end_ = int2;
  }

/**
 * Returns an integer corresponding to the <b>start</b> position of the <code>
 * Exon</code> object.  
 * @return int corresponding to the <b>start</b> position of the <code>Exon
 * </code> object.
 */
/*-------------------------------------------------------------------------*/

  public int getStart() {
    return start_;
  }

/**
 * Returns an integer corresponding to the <b>end</b> position of the <code>Exon
 * </code> object.
 * @return int corresponding to the <b>end</b> position of the <code>Exon</code> object.
 */
/*-------------------------------------------------------------------------*/
  public int getEnd() {
    return end_;
  }

  /**
   * Overwrites the flag with the result, unlike setCurrent(int), which can only set it.
   */
  public boolean isCurrent(int val) {
    if (withinExon(val))
      isCurrent_=true;
    else
      isCurrent_=false;
    return isCurrent_;
  }

  /**
   * Never clears the flag when val lies outside.
   */
  public void setCurrent(int val) {
    if (withinExon (val))
      isCurrent_=true;
  }


  public boolean isDuplicate() {
    return dupl_;
  }
  public void setDuplicate() {
    dupl_ = true;
  }
  public boolean getStatus() {
    return lastWithinExon_;
  }
  public void setStatus(int val) {
    lastWithinExon_ = withinExon(val);
  }

  /**
   * Also true when val is outside but the previous point was inside, so a drag that leaves the
   * exon still reaches it.
   */
  public boolean intervalOverlapsExon(int val) {
    if (!withinExon(val) && !lastWithinExon_)
      return false;
    else
      return true;
  }

  // true when the new point lies to the right of the previous one
  private boolean getDirection(int int1, int int2) {
    // A lastNewEnd_ of 0 means no previous point, so int1 is used instead. A previous point at
    // position 0 is treated the same way.
    if (lastNewEnd_ == 0)
      lastNewEnd_ = int1;
    // When int2 equals the previous point, neither branch runs and the earlier direction is kept.
    // A previous point of 12 and an int2 of 15 give true.
    if ((int2 - lastNewEnd_) < 0)
      lastDir_ = false;
    if ( (int2 - lastNewEnd_) > 0)
      lastDir_ = true;
    lastNewEnd_ = int2;
    return lastDir_;
  }

/**
 * Returns a <code>String</code> representing the name of the exon.
 * @return <b>String</b> of the exon name.
 */
/*-------------------------------------------------------------------------*/
  public String getName() {
    return name_;
  }


/**
 * Modifies the <b>start</b> or <b>end</b> position of an exon depending on 
 * the direction of movement and the point (<b>int2</b>) chosen on the 
 * DNA sequence.  The side of the exon nearest to <b>int2</b> is moved to
 * <b>int2</b>, provided the last point was within the exon, so that the exon
 * grows or shrinks in the direction of movement.
 * @param int1 reference point used as the previous position on the first call
 * @param int2 the point chosen by the user
 */
/*-------------------------------------------------------------------------*/
  public void modifyExon(int int1, int int2) {
    // Call this exactly once per move, because getDirection overwrites lastNewEnd_.
    boolean direction = getDirection(int1, int2);
    if (getSide(int2) == LEFT_) {
      // An edge moves only if the previous point was inside this exon.
      if (lastWithinExon_) {
        if (direction) {          //going right
          if (start_ < int2)
	          start_ = int2;
        }
        if (!direction) {
          if (start_ > int2)
	          start_ = int2;
        }
      }
    }
    if (getSide(int2) == RIGHT_) {
      if (lastWithinExon_) {
        if (!direction) {
          if (end_ > int2)
	          end_ = int2;
        }
        if (direction) {
          if (end_ < int2)
	          end_ = int2;
        }
      }
    }
    // Set after the edges move, so the next call sees whether this point was inside.
    lastWithinExon_ = withinExon(int2);
  }

  private int getSide(int pos) {
    // With [10,30], point 14 gives distances 4 and 16, so LEFT_. Point 20 is a tie and keeps the
    // last side, which starts as LEFT_.
    int toStart = Math.abs(pos - start_);
    int toEnd = Math.abs(pos - end_);
    if (toStart < toEnd)
      lastNearest_ = LEFT_;
    if (toEnd < toStart)
      lastNearest_ = RIGHT_;
    return lastNearest_;
  }

/**
 * Assigns a name to the exon.
 * @param str the name of the <b>Exon</b> created.
 */
/*-------------------------------------------------------------------------*/
  public void setName(String str) {
    name_=str;
  }

  /**
   * Marks the last point as inside without checking, so the next modifyExon can move an edge.
   */
  public void setCurrent () {
    lastWithinExon_ = true;
  }
  
  /**
   * Both ends are inclusive: [10,30] contains 10 and 30.
   */
  public boolean withinExon(int val) {
    if (( start_ < val) && ( val < end_ )) return true;
    else {
      if (atEndPoints(val)) return true;
      else return false;
    }

  }

  private boolean atEndPoints(int val) {
    if ((val == start_) || (val == end_) )
      return true;
    else
      return false;
  }

  public static void main(String[] args) {
  }
}
