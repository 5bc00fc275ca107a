// Stand-in: ARCore's failure when the AR service is not on the device.
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
}
