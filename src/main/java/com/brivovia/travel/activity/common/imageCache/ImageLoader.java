/*
 * Declares an empty class in the image cache package, with no members.
 */
package com.brivovia.travel.activity.common.imageCache;

public class ImageLoader {
}
