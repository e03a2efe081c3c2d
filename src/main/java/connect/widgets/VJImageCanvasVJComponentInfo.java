package connect.widgets;

import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.util.ResourceBundle;

/**
  *
  * SimpleVJComponentInfo concentrates only on
  * providing a simple way to describe the component. The following methods
  * in this implementation have been overriden to provide additional
  * functionality.
  * 
  * getVJComponentDescriptor()-- provides additional descriptor that the
  *                              customizer class is also described.
  *
  * getVJPortDescriptors()----- provides descriptions of availble port
  *                              for the component.
  * 
  * utility method--------------(loadImage) for loading the small, medium
  *                             and large Icon.
  * 
  *
  * see VJPortDescriptor for more information.
  *
  **/



public class VJImageCanvasVJComponentInfo extends SimpleVJComponentInfo{
  
   
  /**
   * This value is not read anywhere in this class.
   */
  private static final String packageName = "connect.widgets";
  
  
  private static ResourceBundle res = null;
  
  static {
    try {
      res = ResourceBundle.getBundle("connect.widgets.VJImageCanvasDesignTimeMsgs");
    } catch (Exception e) {
      System.out.println("Error getting resource bundle");
    }
  }
  
  
  public VJImageCanvasVJComponentInfo() {
  }
  
  /**
    * For more information about VJComponentDescriptor please read
    * the documentation of this class.
    */
  
  public VJComponentDescriptor getVJComponentDescriptor() {
    try {
      
      Class beanClass = Class.forName("connect.widgets.VJImageCanvas");
      Class uiClass = Class.forName("connect.widgets.ImageCanvas");
      Class customizerClass =Class.forName("connect.widgets.VJImageCanvasCustomizer");
      
	
      VJComponentDescriptor desc = new VJComponentDescriptor(beanClass, uiClass, customizerClass);
      desc.setManufacturerName(VJMessageCatalog.getMessage(res, "elrorio"));
	desc.setDisplayName(VJMessageCatalog.getMessage(res, "imageCanvas"));
      
      return desc;
    } catch (Exception e) {
      System.out.println(VJMessageCatalog.getMessage(res, "exceptionMessage"));
      e.printStackTrace();
      return null;
    }
  }
  
  
  /**
    * For more information about VJPortDescriptor please read
    * the documentation of this class.
    */
  
  
  public VJPortDescriptor[] getVJPortDescriptors() {
    
    VJPortDescriptor[] ports = null;
    try {
      
      Class beanClass = Class.forName("connect.widgets.VJImageCanvas");
      
      VJPortDescriptor port1 = new VJPortDescriptor(VJMessageCatalog.getMessage(res, "triggerPort"),
	  VJMessageCatalog.getMessage(res, "triggerPortDesc"),
	  VJPortDescriptor.OUT_ONLY,
	  15,
	  beanClass);
      
      ports = new VJPortDescriptor[1];
      ports[0] = port1;
      
    } catch (Exception e) {
      System.out.println(VJMessageCatalog.getMessage(res, "exceptionMessage")+e.getMessage());
      e.printStackTrace();
    }
    return ports;
  }
  
 
  
 public java.awt.Image getSmallImage() {
    return loadImage("ImageCanvasIconColor16.gif");
  }
  
  
  /**
   * The medium icon uses the same 16-pixel file as the small icon.
   */
  public java.awt.Image getMediumImage() {
    return loadImage("ImageCanvasIconColor16.gif");
  }
 
  
 
  
  public java.awt.Image getLargeImage() {
    return loadImage("ImageCanvasIconColor32.gif");
  }
  
  public long getComponentID() {
    return 1;
  }
  
  public String getContactInformation() {
    return VJMessageCatalog.getMessage(res, "support");
  }
  
  /**
   * A malformed or absent help address is ignored, and the result is null.
   */
  public java.net.URL getHelpURL() {
    java.net.URL url = null;
    try {
         url = new java.net.URL(VJMessageCatalog.getMessage(res, "helpURL"));
    }catch( Exception e ){}
    return url;
  }
  
  
  /**
   * These are the classes copied out when the component is deployed. The array size of 8 has to
   * match the number of entries, or the list ends in nulls or overflows.
   */
  public String[] getDeployFilesList(){
    String[] filesForDeploy = new String[8];
    
    
    filesForDeploy[0] = "connect/widgets/ImageCanvas.class";
    filesForDeploy[1] = "connect/widgets/VJImageCanvas.class";
    filesForDeploy[2] = "COM/elrorio/compat102/ActionJSCompatEvent.class";
    filesForDeploy[3] = "COM/elrorio/compat102/AWTJSCompatEvent.class";
    filesForDeploy[4] = "COM/elrorio/compat102/ActionJSCompatListener.class";
    filesForDeploy[5] = "COM/elrorio/compat102/JSCompatEvent.class";
    filesForDeploy[6] = "COM/elrorio/compat102/fake11/AWT_Event.class";
    filesForDeploy[7] = "COM/elrorio/compat102/fake11/Action_Event.class";
    return filesForDeploy;
  }
  
  public String getVersionID() {
    return VJMessageCatalog.getMessage(res, "version");
  }
  
}
