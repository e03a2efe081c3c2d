package COM.elrorio.util.customizer.editor;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Panel with a label and a checkbox; a click fires the new state as a Boolean.
 */
public class JSCheckboxEditor extends JSEditorPanel implements ItemListener {

  Checkbox  checkbox;

  public JSCheckboxEditor() {
    checkbox = new Checkbox();
    checkbox.addItemListener(this);
    addControl(checkbox);
  }

  /**
   * Checkbox.setState sends no item event, so only the user's clicks reach listeners.
   */
  public void setState(boolean state) {
    checkbox.setState(state);
  }

  public void itemStateChanged(ItemEvent e) {
    fire(Boolean.valueOf(checkbox.getState()));
  }
}
