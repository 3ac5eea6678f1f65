// Stand-in for the bootstrap class that Titanium generates for the open-URL module; the app
// registers it with the runtime.
package com.alremex.openurl;

public final class OpenurlBootstrap
{
}
