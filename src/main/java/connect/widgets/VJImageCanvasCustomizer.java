/*
 * Design-time customizer for a VJImageCanvas bean that feeds the wrapped ImageCanvas to the
 * inherited editor and adds a tab of connector settings. setObject must run first: it sets the
 * bean fields, builds the checkbox and rearranges the tabs. After that, propertyChange sends each
 * event by its source. The checkbox adds or clears a dynamic input port in custom port slot 0, and
 * the two image editors write the chosen image tag and file name back into the bean.
 */
package connect.widgets;

import COM.elrorio.util.customizer.editor.JSCheckboxEditor;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJCustomizer;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

/** 
  * This class implements VJCustomizer, a 
  * sub-interface of Customizer.
  *
  * Extending the VJCustomizer interface
  * provides for additional VJ design time specific
  * extensions.
  *
  * Please read the the documentation of this 
  * interface for more information.
  */

public class VJImageCanvasCustomizer extends ImageCanvasCustomizer implements VJCustomizer {
   
   
  
  
  private PropertyChangeSupport support = new PropertyChangeSupport(this);
  private ImageCanvas target;
  private VJImageCanvas imageCanvas;  
  private Panel tempPanel, dynamicPinsTab;
  private JSCheckboxEditor dynamicVisible;
  private String fileName;
  private static ResourceBundle res = null;
  
  static {
    // If the lookup fails, res stays null and the error is only printed.
    try {
      res = ResourceBundle.getBundle("connect.widgets.VJImageCanvasDesignTimeMsgs");
    } catch (Exception e) {
      System.out.println("Error getting resource bundle");
    }
  }  
  public VJImageCanvasCustomizer() {
    super();
    setLayout(null);
  }
  
  public void setObject(Object bean) {
    // A bean that is not a VJImageCanvas fails here with a ClassCastException.
    imageCanvas = (VJImageCanvas)bean;
    target = (ImageCanvas)imageCanvas.getUIComponent();
    super.setObject(target);
    super.setImageTag(imageCanvas.getImageTag());
    this.setFileName(imageCanvas.getFileName());
    
    dynamicPinsTab = new Panel();
    dynamicVisible = new JSCheckboxEditor();
    dynamicVisible.addPropertyChangeListener(this);
    dynamicVisible.setLabel(VJMessageCatalog.getMessage(res, "visible"));
    
    // The checkbox starts from the bean's current port flag.
    if (imageCanvas.getDynamicVisiblePort())
      dynamicVisible.setState(true);
    
    else 
      dynamicVisible.setState(false);
    
    dynamicPinsTab.add(dynamicVisible);
    // The last tab panel must be saved before its slot is overwritten; with three tabs, slot 2
    // becomes the connectors tab and the saved panel is re-added as slot 3.
    tempPanel = super.getTabPanel(super.getTabCount()-1);
    super.setTabPanel(VJMessageCatalog.getMessage(res, "connectors" ), true, dynamicPinsTab, super.getTabCount() - 1);
    super.addTabPanel(VJMessageCatalog.getMessage(res, "elrorio"), true, tempPanel );
  }
 
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }
  
  public String getFileName() {
    return fileName;
  }
  
  /**
   * Returning false fits the empty commitChanges, since propertyChange writes each edit straight
   * into the bean.
   */
  public boolean isCommitNotificatonNeeded() {
    return false;
  }
  
    public void commitChanges( ) { 
    
  }
 
  
  public void propertyChange(PropertyChangeEvent event) {
    
    // Sources are matched by identity against the editor instances.
    if (event.getSource() == this.dynamicVisible) {
      try {
	// The new value is taken to be a Boolean; any failure in this branch is printed by the catch
	// below.
	imageCanvas.setDynamicVisiblePort(((Boolean)event.getNewValue()).booleanValue());
	
	if (((Boolean)event.getNewValue()).booleanValue()) {
	  // The port in slot 0 is fetched, described as an input with the constructor, then stored
	  // back into slot 0.
	  VJPort port = imageCanvas.getCustomPorts()[0];
	  
	  // the descriptor is built only for its effect on the port
	  new VJDynamicPortDescriptor(port,
		  VJMessageCatalog.getMessage(res, "visiblePort"),
		  VJMessageCatalog.getMessage(res, "visiblePortDesc"), 
		  VJPortDescriptor.IN_ONLY,
		  1, imageCanvas.getClass());
	  
	  imageCanvas.setCustomPortAt(0,port);
	}
	else{
 	  imageCanvas.setCustomPortAt(0,null);
	}	
      } catch (Exception e) {
	e.printStackTrace();
      }
    }
    else if (event.getSource() == super.tab1Image){
      super.propertyChange(event);
      // The superclass handles the event first; the tag is then registered through addResource,
      // and its result is stored on the bean.
      imageCanvas.setImageTag( VJGlobals.addResource(imageCanvas, super.tab1Image.getImageTag(),super.tab1Image.getFileName()));
      imageCanvas.setFileName(super.tab1Image.getFileName());
    }
    else if (event.getSource() == super.tab1PresetImages){
      super.propertyChange(event);
      super.tab1Image.setImageTag(super.getImageTag());
      // For a preset image, the tag serves as both image tag and file name.
      super.tab1Image.setFileName(super.getImageTag());
      imageCanvas.setImageTag(VJGlobals.addResource(imageCanvas, super.tab1Image.getImageTag(),super.tab1Image.getFileName()));
      imageCanvas.setFileName(super.getImageTag());
    }
    else  {
      super.propertyChange(event);
    }
						       
  }
  
  /**
   * Listeners go to this class's own support object, not the superclass's.
   */
  public void addPropertyChangeListener(PropertyChangeListener l){
    support.addPropertyChangeListener(l);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener l){
    support.removePropertyChangeListener(l);
  }
    
  
}
