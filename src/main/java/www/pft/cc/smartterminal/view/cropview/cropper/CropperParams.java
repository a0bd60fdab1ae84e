package www.pft.cc.smartterminal.view.cropview.cropper;

/**
 * The crop settings a CropperHandler hands to the cropper.
 */
public class CropperParams {
}
