/*
 * Declares an empty package-private class with no fields or methods.
 */
package garsalor.myvideo.mediainfo;

class EmptyHolder {
}
