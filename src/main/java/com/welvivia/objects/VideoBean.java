package com.welvivia.objects;

/**
 * The item a video_item row holds. The row binds nothing from it, so it carries no fields.
 */
public class VideoBean {
}
