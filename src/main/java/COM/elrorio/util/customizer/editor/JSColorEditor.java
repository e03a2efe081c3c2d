package COM.elrorio.util.customizer.editor;

import java.awt.Color;
import java.awt.event.ItemEvent;

/**
 * Choice editor listing the named colours of java.awt.Color; picking one fires that Color.
 */
public class JSColorEditor extends JSChoiceEditor {

  /**
   * Parallel arrays: the name at index i is the colour at index i, and the choice lists them in
   * that order.
   */
  static final String[] names = { "white", "lightGray", "gray", "darkGray", "black", "red", "pink",
    "orange", "yellow", "green", "magenta", "cyan", "blue" };
  static final Color[] colors = { Color.white, Color.lightGray, Color.gray, Color.darkGray,
    Color.black, Color.red, Color.pink, Color.orange, Color.yellow, Color.green, Color.magenta,
    Color.cyan, Color.blue };

  public JSColorEditor() {
    for (int i = 0; i < names.length; i++)
      addItem(names[i]);
  }

  /**
   * Selects the named colour equal to the given one; a colour without a name leaves the choice
   * as it is.
   */
  public void setColor(Color color) {
    for (int i = 0; i < colors.length; i++)
      if (colors[i].equals(color))
        select(i);
  }

  public void itemStateChanged(ItemEvent e) {
    // Listeners get the Color, not its name. The index is always valid because every item came
    // from names.
    fire(colors[choice.getSelectedIndex()]);
  }
}
