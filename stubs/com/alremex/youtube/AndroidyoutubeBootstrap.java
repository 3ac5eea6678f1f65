// Stand-in for the bootstrap class that Titanium generates for the YouTube module; the app
// registers it with the runtime.
package com.alremex.youtube;

public final class AndroidyoutubeBootstrap
{
}
