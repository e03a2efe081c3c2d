package COM.elrorio.util.customizer.editor;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Panel with a label and a choice; picking an entry fires the very String given to addItem.
 */
public class JSChoiceEditor extends JSEditorPanel implements ItemListener {

  Choice    choice;

  public JSChoiceEditor() {
    choice = new Choice();
    choice.addItemListener(this);
    addControl(choice);
  }

  /**
   * Items keep the order they were added in; select takes that same index.
   */
  public void addItem(String item) {
    choice.addItem(item);
  }

  /**
   * Only selects; nothing is fired, so a caller may reset the choice without undoing its own work.
   */
  public void select(int index) {
    choice.select(index);
  }

  public void itemStateChanged(ItemEvent e) {
    // The choice keeps the added String objects, so the selected item is the caller's own.
    fire(choice.getSelectedItem());
  }
}
