// Stand-in for Google UMP's FormError: never produced here, since the consent path always succeeds.
package com.google.android.ump;

public abstract class FormError {
}
