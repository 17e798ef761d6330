/*
 * The user's dynamics (动态: the published selling schedules that selelctDynamicByUid serves) as
 * the mine page opens them. PhotoAlbumActivity is that screen, listing them with delete, so this
 * is it under the name the mine page uses.
 */
package com.welvilin.pig.mine;

public class MainActionActivity extends PhotoAlbumActivity {
}
