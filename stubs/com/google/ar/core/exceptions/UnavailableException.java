// Stand-in: ARCore's failure when the AR service can't be used (the AR service is a device service).
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
}
