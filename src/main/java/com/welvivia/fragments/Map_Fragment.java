package com.welvivia.fragments;

import com.welvivia.activeties.MapsActivity;

/**
 * The map activity under the name ThirdPartyAdministrationFragment starts it by.
 */
public class Map_Fragment extends MapsActivity {
}
