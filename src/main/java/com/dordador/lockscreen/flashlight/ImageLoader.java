/*
 * Package-private class that declares no fields or methods.
 */
package com.dordador.lockscreen.flashlight;

class ImageLoader {
}
