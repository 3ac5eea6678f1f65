// Stand-in for the bootstrap class that Titanium generates for the tracker module; the app
// registers it with the runtime.
package com.alremex.tracker;

public final class AndroidTrackerBootstrap
{
}
