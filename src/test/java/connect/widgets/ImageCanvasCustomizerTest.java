/*
 * JUnit tests that drive ImageCanvasCustomizer through its AWT controls, as a user would, and
 * check the ImageCanvas it is bound to. Each test gets a fresh customizer, made from the class the
 * bean info names and bound to a fresh canvas. The two are shown together in a frame that is
 * disposed after the test. Gui dispatches the clicks, picks and typed text on the event thread and
 * finds controls by type in the component tree, so the tests depend on the order in which the
 * customizer adds its controls.
 */
package connect.widgets;

import static org.junit.jupiter.api.Assertions.*;

import COM.elrorio.util.customizer.editor.JSImageDialog;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextField;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ImageCanvasCustomizerTest {

  ImageCanvas canvas;
  ImageCanvasCustomizer customizer;
  Frame frame;

  /** Builds the customizer as a bean builder does: the class that the bean info names. */
  @BeforeEach
  void open() throws Exception {
    // The customizer class is resolved through Introspector rather than constructed directly,
    // which also checks that the bean info names it.
    Class<?> type = Introspector.getBeanInfo(ImageCanvas.class).getBeanDescriptor().getCustomizerClass();
    customizer = (ImageCanvasCustomizer)type.getDeclaredConstructor().newInstance();
    canvas = new ImageCanvas();
    customizer.setObject(canvas);
    // The frame is shown so that the isShowing checks on tabs and dialogs have a displayed window
    // to go by.
    frame = Gui.show(customizer, canvas);
  }

  @AfterEach
  void close() {
    frame.dispose();
  }

  @Test
  void beanInfoNamesTheCustomizerAndLoadsTheColourIcons() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(ImageCanvas.class);
    assertEquals(ImageCanvasCustomizer.class, info.getBeanDescriptor().getCustomizerClass());
    // loadedWidth returns -1 when an icon fails to load, so 16 shows the colour icon both loads
    // and has that width; the mono icons are absent.
    assertEquals(16, Gui.loadedWidth(info.getIcon(BeanInfo.ICON_COLOR_16x16)));
    assertEquals(32, Gui.loadedWidth(info.getIcon(BeanInfo.ICON_COLOR_32x32)));
    assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    assertNull(info.getIcon(BeanInfo.ICON_MONO_32x32));
  }

  @Test
  void presetsShowTheirImageAndNoneClearsTheCanvas() throws Exception {
    Choice presets = Gui.all(customizer.tab1PresetImages, Choice.class).get(0);
    // Preset 1 is images/stop.gif, and the canvas takes that image's 32-pixel width; preset 0
    // means no image.
    Gui.pick(presets, 1);
    assertNotNull(canvas.getImage());
    assertEquals(32, canvas.getWidth());
    assertEquals("images/stop.gif", customizer.getImageTag());

    Gui.pick(presets, 0);
    assertNull(canvas.getImage());
  }

  @Test
  void aFileChosenInTheDialogShowsAtItsSizeAndResetsThePreset() throws Exception {
    Choice presets = Gui.all(customizer.tab1PresetImages, Choice.class).get(0);
    Button select = Gui.all(customizer.tab1Image, Button.class).get(0);
    // A non-zero preset is picked first, so the test can see that choosing a file resets the
    // preset choice to 0.
    Gui.pick(presets, 4);
    File file = Gui.gif(50, 40);

    JSImageDialog dialog = Gui.chooseFile(select, file.getPath(), "OK");

    assertFalse(dialog.isShowing());
    assertEquals(50, canvas.getImage().getWidth(null));
    assertEquals(50, canvas.getWidth());
    assertEquals(40, canvas.getHeight());
    assertEquals(0, presets.getSelectedIndex());
    // The tag is the file's name alone, not the temporary path typed into the dialog.
    assertEquals(file.getName(), customizer.getImageTag());
  }

  @Test
  void cancelAnEmptyPathOrAFileThatDoesNotLoadKeepTheImage() throws Exception {
    // The test starts from the stop preset so there is an image that the failed choices must keep.
    Gui.pick(Gui.all(customizer.tab1PresetImages, Choice.class).get(0), 1);
    Image stop = canvas.getImage();
    Button select = Gui.all(customizer.tab1Image, Button.class).get(0);
    File file = Gui.gif(50, 40);

    assertFalse(Gui.chooseFile(select, file.getPath(), "Cancel").isShowing());
    // A single space trims to an empty path, so OK leaves the dialog open. Button 1 is Cancel, and
    // closing each open dialog matters because chooseFile takes any JSImageDialog that is showing.
    JSImageDialog empty = Gui.chooseFile(select, " ", "OK");
    assertTrue(empty.isShowing());
    Gui.click(Gui.all(empty, Button.class).get(1));
    JSImageDialog missing = Gui.chooseFile(select, file.getPath() + ".missing", "OK");
    assertTrue(missing.isShowing());
    Gui.click(Gui.all(missing, Button.class).get(1));

    // assertSame requires the very same Image object, not just an equal one.
    assertSame(stop, canvas.getImage());
    assertEquals(32, canvas.getWidth());
  }

  @Test
  void standardTabResizesShowsHidesAndColoursTheCanvas() throws Exception {
    // Tab 1 is the standard tab: field 0 holds the width and field 1 the height; choice 0 sets
    // visibility and choice 1 the colour.
    List<TextField> fields = Gui.all(customizer.getTabPanel(1), TextField.class);
    List<Choice> choices = Gui.all(customizer.getTabPanel(1), Choice.class);
    Gui.type(fields.get(0), "120");
    Gui.type(fields.get(1), "70");
    assertEquals(120, canvas.getWidth());
    assertEquals(70, canvas.getHeight());

    Gui.pick(choices.get(0), 1);
    assertFalse(canvas.isVisible());
    Gui.pick(choices.get(0), 0);
    assertTrue(canvas.isVisible());

    Choice colours = choices.get(1);
    // Orange is looked up by its label rather than its index, so the test does not depend on the
    // order of the colour list.
    for (int i = 0; i < colours.getItemCount(); i++)
      if (colours.getItem(i).equals("orange"))
        Gui.pick(colours, i);
    assertEquals(Color.orange, canvas.getBackground());
  }

  @Test
  void sizeTextThatIsNotANumberIsReportedAndChangesNothing() throws Exception {
    List<TextField> fields = Gui.all(customizer.getTabPanel(1), TextField.class);
    Gui.type(fields.get(0), "80");
    // System.err is captured to read the error messages and is restored in finally, so later tests
    // print normally even if typing throws.
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      Gui.type(fields.get(0), "wide");
      Gui.type(fields.get(1), "");
    } finally {
      System.setErr(err);
    }
    assertEquals(80, canvas.getWidth());
    // The width keeps the earlier 80. The height stays at the fresh canvas's 0, so the empty text
    // is treated as a bad number rather than a size.
    assertEquals(0, canvas.getHeight());
    // Both messages are read from the resource bundle, so the check holds whatever text the bundle
    // holds.
    assertTrue(printed.toString().contains(Gui.res.getString("widthError")));
    assertTrue(printed.toString().contains(Gui.res.getString("heightError")));
  }

  @Test
  void eachTabButtonShowsOnlyItsPanelAndTheLastShowsTheMaker() throws Exception {
    List<Button> tabs = Gui.tabs(customizer);
    // Exactly three tab buttons are expected, labelled from the bundle in this order.
    assertEquals(List.of("imageCanvas", "standard", "elrorio").stream().map(Gui.res::getString).toList(),
        tabs.stream().map(Button::getLabel).toList());
    assertVisibleTab(customizer, 0);
    // Tabs are clicked from last to first; starting from tab 0, every click then moves the
    // selection to a different panel.
    for (int i = tabs.size() - 1; i >= 0; i--) {
      Gui.click(tabs.get(i));
      assertVisibleTab(customizer, i);
    }
    List<Label> maker = Gui.all(customizer.getTabPanel(2), Label.class);
    assertEquals(Gui.res.getString("topLabel"), maker.get(0).getText());
    assertEquals(Gui.res.getString("bottomLabel"), maker.get(1).getText());
  }

  /**
   * isShowing, unlike isVisible, also needs every parent to be shown, so it reflects what the user
   * actually sees.
   */
  static void assertVisibleTab(ImageCanvasCustomizer customizer, int shown) {
    for (int i = 0; i < customizer.getTabCount(); i++)
      assertEquals(i == shown, customizer.getTabPanel(i).isShowing(), "tab " + i);
  }
}
