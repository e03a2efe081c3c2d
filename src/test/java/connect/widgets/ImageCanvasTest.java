/*
 * Unit tests for ImageCanvas on its own: painting and sizing with an image offset, the action
 * events fired on mouse release, and clear. Images are built in memory by filled, so no file is
 * read.
 */
package connect.widgets;

import static org.junit.jupiter.api.Assertions.*;

import COM.elrorio.compat102.ActionJSCompatEvent;
import COM.elrorio.compat102.ActionJSCompatListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ImageCanvasTest {

  static BufferedImage filled(int w, int h, Color color) {
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setColor(color);
    g.fillRect(0, 0, w, h);
    return img;
  }

  @Test
  void drawsTheImageAtItsOffsetClippedAndSizesTheCanvas() {
    ImageCanvas canvas = new ImageCanvas();
    // The offset is 5,5 and the size 20x20. The canvas takes 20x20 as its size, while its minimum
    // and preferred sizes add the offset, giving 25x25.
    canvas.setImage(filled(30, 30, Color.red), null, 5, 5, 20, 20);
    assertEquals(new Dimension(20, 20), canvas.getSize());
    assertEquals(new Dimension(25, 25), canvas.getMinimumSize());
    assertEquals(new Dimension(25, 25), canvas.getPreferredSize());
    // Once the canvas has been given a larger size, the preferred size follows it.
    canvas.setSize(40, 40);
    assertEquals(new Dimension(40, 40), canvas.getPreferredSize());

    BufferedImage screen = filled(40, 40, Color.white);
    canvas.paint(screen.getGraphics());
    // Pixel 4 lies before the offset and stays white. Pixels 5 through 24 show the 30-pixel image
    // clipped to 20, so pixel 25 is white again.
    assertEquals(Color.white.getRGB(), screen.getRGB(4, 4));
    assertEquals(Color.red.getRGB(), screen.getRGB(5, 5));
    assertEquals(Color.red.getRGB(), screen.getRGB(24, 24));
    assertEquals(Color.white.getRGB(), screen.getRGB(25, 25));
  }

  @Test
  void aReleaseReachesEveryAddedListenerAndNoRemovedOne() throws Exception {
    ImageCanvas canvas = new ImageCanvas(filled(10, 10, Color.blue), 10, 10);
    Frame frame = Gui.show(canvas);
    List<ActionJSCompatEvent> first = new ArrayList<>(), second = new ArrayList<>();
    // This listener fails the test if it is ever called, which proves that removal took effect.
    ActionJSCompatListener removed = e -> fail("a removed listener was called");
    canvas.addActionJSCompatListener(first::add);
    canvas.addActionJSCompatListener(second::add);
    canvas.addActionJSCompatListener(removed);
    canvas.removeActionJSCompatListener(removed);

    Gui.release(canvas);

    assertEquals(1, first.size());
    assertEquals(1, second.size());
    assertSame(canvas, first.get(0).getSource());
    // The id is compared with the fixed value the canvas gives its action events.
    assertEquals(10700, first.get(0).getID());
    frame.dispose();
  }

  @Test
  void clearDropsTheImageAndKeepsTheSize() throws Exception {
    ImageCanvas canvas = new ImageCanvas(filled(30, 20, Color.green), 30, 20);
    Frame frame = Gui.show(canvas);
    canvas.clear();
    assertNull(canvas.getImage());
    // The canvas keeps its 30x20 size even though it no longer has an image.
    assertEquals(new Dimension(30, 20), canvas.getSize());
    frame.dispose();
  }
}
