/*
 * Customizes an ImageCanvas in three tabs of editors, all built in setObject from the target's
 * current state, with this object registered as listener on each editor. propertyChange then
 * applies each edit directly to the target and tells the editors apart by event source. The image
 * tab either takes an image chosen in JSImageEditor or loads a bundled preset GIF, waits for it
 * with a MediaTracker, and records its path as the image tag. The standard tab edits width,
 * height, visibility and background. All labels come from a resource bundle loaded once when the
 * class loads; setObject must run before any events arrive, because the editors are created there.
 */
package connect.widgets;

import COM.elrorio.util.customizer.CustomizerTabbedPanel;
import COM.elrorio.util.customizer.ElroRioCustomizerPanel;
import COM.elrorio.util.customizer.editor.JSChoiceEditor;
import COM.elrorio.util.customizer.editor.JSColorEditor;
import COM.elrorio.util.customizer.editor.JSImageEditor;
import COM.elrorio.util.customizer.editor.JSStringEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.net.URL;
import java.util.ResourceBundle;

public class ImageCanvasCustomizer extends CustomizerTabbedPanel implements Customizer, PropertyChangeListener {

  /**
   * Backs this customizer's own add and remove listener methods.
   */
  private PropertyChangeSupport support;
  private ImageCanvas     target;
  private transient Image   image;

  //Tabs
  private Panel   tab1;
  private Panel   tab2;
  private ElroRioCustomizerPanel   tab3;
  JSImageEditor tab1Image;
  private JSStringEditor  tab2Width;
  private JSStringEditor  tab2Height;
  private JSColorEditor tab2Background;
  JSChoiceEditor      tab1PresetImages;
  private JSChoiceEditor  tab2Visible;
  /**
   * Path or tag of the current image: the preset's relative path, or the tag reported by the image
   * editor.
   */
  private String imageTag;

  //Resources for Internationalization
  private static ResourceBundle res;

  static {
    res = null;
    // A failure is only printed, and res then stays null.
    try {
      res = ResourceBundle.getBundle("connect.widgets.VJImageCanvasDesignTimeMsgs");
    } catch (Exception ex) {
      System.out.println("Error getting resource bundle");
    }
  }

  public ImageCanvasCustomizer() {
    super();
    setLayout(null);
    support = new PropertyChangeSupport(this);
  }

  public void setObject(Object bean) {
    // The bean must be an ImageCanvas, or this cast throws ClassCastException.
    target = (ImageCanvas)bean;
    setBackground(Color.lightGray);

    tab1 = new Panel();
    tab1Image = new JSImageEditor();
    tab1Image.addPropertyChangeListener(this);
    tab1Image.setLabel(res.getString("image"));
    tab1Image.setButtonLabel(res.getString("imageSelect"));
    if (target.getImage() != null)
      tab1Image.setImage(target.getImage());

    tab1PresetImages = new JSChoiceEditor();
    tab1PresetImages.addPropertyChangeListener(this);
    tab1PresetImages.setLabel(res.getString("preset"));
    // The order of items matters: index 0 is the none entry that propertyChange selects after a
    // custom image is chosen.
    tab1PresetImages.addItem(res.getString("presetNone"));
    tab1PresetImages.addItem(res.getString("presetStop"));
    tab1PresetImages.addItem(res.getString("presetExclamation"));
    tab1PresetImages.addItem(res.getString("presetInformation"));
    tab1PresetImages.addItem(res.getString("presetMail"));
    tab1PresetImages.addItem(res.getString("presetNotepad"));
    tab1PresetImages.addItem(res.getString("presetPhone"));
    tab1PresetImages.addItem(res.getString("presetPrinter"));
    tab1PresetImages.addItem(res.getString("presetComputer"));

    tab1.add(tab1Image);
    tab1.add(tab1PresetImages);

    tab2 = new Panel();
    tab2Width = new JSStringEditor();
    tab2Width.addPropertyChangeListener(this);
    tab2Width.setLabel(res.getString("width"));
    // The width and height fields start from the target's current bounds.
    tab2Width.setText(Integer.toString(target.getBounds().width));

    tab2Height = new JSStringEditor();
    tab2Height.addPropertyChangeListener(this);
    tab2Height.setLabel(res.getString("height"));
    tab2Height.setText(Integer.toString(target.getBounds().height));

    tab2Visible = new JSChoiceEditor();
    tab2Visible.addPropertyChangeListener(this);
    tab2Visible.setLabel(res.getString("show"));
    tab2Visible.addItem(res.getString("yes"));
    tab2Visible.addItem(res.getString("no"));
    // Index 0 is yes and index 1 is no, matching the addItem order above.
    if (target.isVisible())
      tab2Visible.select(0);
    else
      tab2Visible.select(1);

    tab2Background = new JSColorEditor();
    tab2Background.addPropertyChangeListener(this);
    tab2Background.setLabel(res.getString("background"));
    tab2Background.setColor(target.getBackground());

    tab2.add(tab2Width);
    tab2.add(tab2Height);
    tab2.add(tab2Visible);
    tab2.add(tab2Background);

    tab3 = new ElroRioCustomizerPanel();
    tab3.setTopLabel(res.getString("topLabel"));
    tab3.setBottomLabel(res.getString("bottomLabel"));

    addTabPanel(res.getString("imageCanvas"), true, tab1);
    addTabPanel(res.getString("standard"), true, tab2);
    addTabPanel(res.getString("elrorio"), true, tab3);

    tab1.setVisible(true);
    tab2.setVisible(true);
    tab3.setVisible(true);

    setVisible(true);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }

  public void propertyChange(PropertyChangeEvent e) {
    if (e.getSource() == tab1Image) {
      Image tempImage = (Image)e.getNewValue();
      if (tempImage != null) {
        // The size is read now with no observer; setImage resizes the canvas internally, and
        // setSize then fits the target to the image.
        target.setImage(tempImage, tempImage.getWidth(null), tempImage.getHeight(null));
        target.setSize(tempImage.getWidth(null), tempImage.getHeight(null));
        // Resets the preset choice to none, because a custom image has replaced any preset.
        tab1PresetImages.select(0);
        setImageTag(tab1Image.getImageTag());
      }
    } else if (e.getSource() == tab1PresetImages) {
      String      resName = (String)e.getNewValue();
      String      imgName = "";
      MediaTracker    m;

      // The choice is compared by reference with fresh getString results, so a match depends on
      // the editor returning the same String object the bundle supplied to addItem.
      if (resName == res.getString("presetNone")) {
        // None erases the canvas, drops its image, clears the image editor, and returns before any
        // load.
        target.clear();
        target.repaint();
        tab1Image.setImage(null);

        return;
      } else if (resName == res.getString("presetStop")) {
      imgName = "images/stop.gif";
      } else if (resName == res.getString("presetExclamation")) {
        imgName = "images/exclamation.gif";
      } else if (resName == res.getString("presetInformation")) {
        imgName = "images/information.gif";
      } else if (resName == res.getString("presetMail")) {
        imgName = "images/mail.gif";
      } else if (resName == res.getString("presetNotepad")) {
        imgName = "images/notepad.gif";
      } else if (resName == res.getString("presetPhone")) {
        imgName = "images/phone.gif";
      } else if (resName == res.getString("presetPrinter")) {
        imgName = "images/printer.gif";
      } else if (resName == res.getString("presetComputer")) {
        imgName = "images/computer.gif";
      }

      // If no preset matched, imgName keeps its initial value and nothing is loaded.
      if (imgName != "") {
        try {
          // The path resolves relative to this class's package; the URL content must be an
          // ImageProducer, and on failure the error is printed and image keeps its previous value.
          URL       url = getClass().getResource(imgName);
          image = Toolkit.getDefaultToolkit().createImage((ImageProducer)url.getContent());
        } catch (Exception ex) {
          System.err.println(res.getString("imageError"));
          ex.printStackTrace();
        }

        // Waits for the full load so getWidth and getHeight below return real sizes; an
        // interruption is ignored.
        m = new MediaTracker(this);
        m.addImage(image, 0);
        try {
          m.waitForAll();
        } catch (Exception ex) { }
        target.setImage(image, image.getWidth(null), image.getHeight(null));
        tab1Image.setImage(image);
        // A preset records its relative path, e.g. images/stop.gif, as the tag.
        setImageTag(imgName);
      }
    } else if (e.getSource() == tab2Background)
      target.setBackground((Color)e.getNewValue());
    else if (e.getSource() == tab2Width) {
      if (e.getNewValue() != null) {
        try {
          // "120" gives setSize(120, current height); non-numeric text only prints an error and
          // leaves the size unchanged.
          target.setSize(Integer.parseInt((String)e.getNewValue()), target.getBounds().height);
        } catch (NumberFormatException ex) {
          System.err.println(res.getString("widthError"));
        }
      }
    } else if (e.getSource() == tab2Height) {
      if (e.getNewValue() != null) {
        try {
          target.setSize(target.getBounds().width, Integer.parseInt((String)e.getNewValue()));
        } catch (NumberFormatException ex) {
          System.err.println(res.getString("heightError"));
        }
      }
    } else if (e.getSource() == tab2Visible) {
      // Reference comparison with the bundle's yes string; any other value hides the target.
      if (e.getNewValue() == res.getString("yes"))
        target.setVisible(true);
      else
        target.setVisible(false);
    }
  }

  public void setImageTag(String imageTag) {
    this.imageTag = imageTag;
  }

  public String getImageTag() {
    return imageTag;
  }

  public Dimension getMinimumSize() {
    // Fixed at 350 by 300, and used as the preferred size too.
    return new Dimension(350,300);
  }

  public Dimension getPreferredSize() {
    return getMinimumSize();
  }
}
