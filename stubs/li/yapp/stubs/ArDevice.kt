// Stand-in: the phone's AR hardware (camera and AR runtime), which can't be had. The ARCore stand-in asks it what it supports and sees.
package li.yapp.stubs

object ArDevice {
    /** Whether the device supports AR. */
    @Volatile
    var supported: Boolean = true

    /** Whether the AR service (installed from the app store) is on the device. */
    @Volatile
    var installed: Boolean = true

    /** The name of the image in front of the camera, or null. */
    @Volatile
    var imageInView: String? = null
}
