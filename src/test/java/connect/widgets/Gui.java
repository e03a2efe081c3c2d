package connect.widgets;

import COM.elrorio.util.customizer.editor.JSImageDialog;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;

/** What a user does, sent as the AWT events that the user's clicks and keys make. */
final class Gui {

  /**
   * Tests compare labels with this bundle, so they do not depend on the texts it holds.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("connect.widgets.VJImageCanvasDesignTimeMsgs");

  static Frame show(Component... parts) throws Exception {
    Frame frame = new Frame();
    frame.setLayout(new FlowLayout());
    for (Component part : parts)
      frame.add(part);
    frame.setBounds(0, 0, 420, 500);
    frame.setVisible(true);
    // An empty task returns only after earlier queued events, so the frame's showing events have
    // been handled.
    EventQueue.invokeAndWait(() -> { });
    return frame;
  }

  /** Runs on the event thread, as AWT sends a user's input there. */
  static void onEdt(Runnable input) throws Exception {
    if (EventQueue.isDispatchThread())
      input.run();
    else
      EventQueue.invokeAndWait(input);
  }

  static void click(Button button) throws Exception {
    // The label is the command, as a real click on the button gives.
    onEdt(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel())));
  }

  static void release(Component canvas) throws Exception {
    // A release at (3,3) with one click, which the canvas turns into an action event.
    onEdt(() -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 3, 3, 1, false)));
  }

  static void pick(Choice choice, int index) throws Exception {
    onEdt(() -> {
      // A dispatched event does not change the selection, so select comes first and the listener
      // reads the right item.
      choice.select(index);
      choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(index), ItemEvent.SELECTED));
    });
  }

  static void tick(Checkbox box, boolean state) throws Exception {
    onEdt(() -> {
      // Set first, because the editor reads the checkbox state, not the event.
      box.setState(state);
      box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    });
  }

  static void type(TextField field, String text) throws Exception {
    onEdt(() -> {
      // The text is set first, because the editor reads the field, not the event's command.
      field.setText(text);
      field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
    });
  }

  /** Components of a type in the tree under the container, depth first. */
  static <T> List<T> all(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c))
        found.add(type.cast(c));
      if (c instanceof Container)
        found.addAll(all((Container)c, type));
    }
    return found;
  }

  /** Tab buttons: the tabbed panel's own buttons, not those inside its tabs. */
  static List<Button> tabs(Container tabbed) {
    List<Button> found = new ArrayList<>();
    for (Component c : tabbed.getComponents())
      if (c instanceof Button)
        found.add((Button)c);
    return found;
  }

  /**
   * Clicks the select button, types the path in the dialog and presses the button labelled
   * answer; returns the dialog, still open if it stayed open.
   */
  static JSImageDialog chooseFile(Button select, String path, String answer) throws Exception {
    // invokeLater, not invokeAndWait: the modal dialog blocks the event task that opens it, so
    // waiting on it here would hang.
    EventQueue.invokeLater(() -> select.dispatchEvent(new ActionEvent(select, ActionEvent.ACTION_PERFORMED, "")));
    JSImageDialog dialog = null;
    // Polls up to 200 times every 25 ms, about 5 seconds. If no dialog shows, dialog stays null
    // and the next line throws NullPointerException.
    for (int i = 0; i < 200 && dialog == null; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof JSImageDialog && w.isShowing())
          dialog = (JSImageDialog)w;
      Thread.sleep(25);
    }
    // The dialog's only text field is the path.
    all(dialog, TextField.class).get(0).setText(path);
    for (Button button : all(dialog, Button.class))
      if (button.getLabel().equals(answer))
        click(button);
    return dialog;
  }

  /** The image's width once it has loaded, or -1 where it does not load. */
  static int loadedWidth(Image image) throws Exception {
    MediaTracker tracker = new MediaTracker(new Canvas());
    tracker.addImage(image, 0);
    // Blocks until the image has loaded or failed.
    tracker.waitForAll();
    return tracker.isErrorAny() ? -1 : image.getWidth(null);
  }

  static File gif(int width, int height) throws Exception {
    // The pixels stay black; the tests read only the size.
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    File file = File.createTempFile("picked", ".gif");
    // The temporary file is deleted when the JVM exits.
    file.deleteOnExit();
    ImageIO.write(img, "gif", file);
    return file;
  }
}
