/*
 * Declares an empty package-private class with no members.
 */
package garsalor.myvideo.mediainfo;

class Placeholder {
}
