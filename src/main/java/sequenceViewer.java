/*
 * Draws one row of a sequence and turns mouse input on it into controller calls. The constructor
 * measures the font once to fix the cell width, row height and baseline that getPosition, the
 * preferred size and paintComponent all share. The setters store their values and repaint, and
 * every drag sends the anchor last given to setAnchorEnd, which is 0 until it is called.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Shows one sequence, a character a cell, with the exons and the selected area shaded behind
 * their positions. Positions are 0-based and both ends are inclusive. A press calls modify(pos)
 * on the controller, a drag modify(anchor, pos).
 */
public class sequenceViewer extends JPanel {
  private static final Font FONT_ = new Font("Monospaced", Font.PLAIN, 12);
  private static final Color EXON_COLOR_ = new Color(190, 220, 255);
  private static final Color SELECTED_COLOR_ = new Color(255, 255, 0, 128);
  private exonControllerInterface controller_;
  private char[] seq_;
  private ArrayList exons_ = new ArrayList();
  private int selectedStart_ = -1;
  private int selectedEnd_ = -1;
  private int anchor_ = 0;
  private int cell_;
  private int height_;
  private int baseline_;

  public sequenceViewer(exonControllerInterface controller, String seq) {
    controller_ = controller;
    seq_ = seq.toCharArray();
    setBackground(Color.white);
    FontMetrics fm = getFontMetrics(FONT_);
    // Every glyph of a monospaced font has one advance, so any letter's width serves as the width
    // of a cell.
    cell_ = fm.charWidth('W');
    height_ = fm.getHeight() + 4;
    baseline_ = fm.getAscent() + 2;
    Dimension size = new Dimension(seq_.length*cell_, height_);
    setPreferredSize(size);
    setMaximumSize(size);
    setAlignmentX(LEFT_ALIGNMENT);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        controller_.modify(getPosition(e.getX()));
      }
      public void mouseDragged(MouseEvent e) {
        controller_.modify(anchor_, getPosition(e.getX()));
      }
    };
    // Drag events reach only a motion listener, so the adapter is added as both kinds.
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  // a point off either end gives the first or the last position
  private int getPosition(int x) {
    // Integer division truncates toward zero, so with a cell of 7 an x of -5 gives 0 and one of
    // -10 gives -1, which the max lifts to 0.
    return Math.max(0, Math.min(x/cell_, seq_.length-1));
  }

  public void setExons(ArrayList exons) {
    exons_ = exons;
    repaint();
  }

  public void setSelectedArea(int start, int end) {
    selectedStart_ = Math.min(start, end);
    selectedEnd_ = Math.max(start, end);
    repaint();
  }

  public void setAnchorEnd(int anchor) {
    anchor_ = anchor;
  }

  public String getSequence(int start, int end) {
    return new String(seq_, start, end-start+1);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(EXON_COLOR_);
    for (int i=0; i<exons_.size(); i++) {
      Exon exon = (Exon)exons_.get(i);
      // Both ends count, so an exon from 3 to 11 fills 9 cells.
      g.fillRect(exon.getStart()*cell_, 0, (exon.getEnd()-exon.getStart()+1)*cell_, height_);
    }
    // Painted after the exons and half transparent, the selection tints them without hiding them;
    // -1 means nothing has been selected yet.
    if (selectedStart_ >= 0) {
      g.setColor(SELECTED_COLOR_);
      g.fillRect(selectedStart_*cell_, 0, (selectedEnd_-selectedStart_+1)*cell_, height_);
    }
    g.setColor(Color.black);
    g.setFont(FONT_);
    for (int i=0; i<seq_.length; i++)
      g.drawChars(seq_, i, 1, i*cell_, baseline_);
  }
}
