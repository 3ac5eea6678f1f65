// Stand-in for the bootstrap class that Titanium generates for the badge module; the app
// registers it with the runtime.
package com.alremex.badger;

public final class TestbadgerBootstrap
{
}
