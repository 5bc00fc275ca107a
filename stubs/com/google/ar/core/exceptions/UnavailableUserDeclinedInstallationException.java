// Stand-in: ARCore's failure when the user left the AR service's install prompt without installing it.
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
}
