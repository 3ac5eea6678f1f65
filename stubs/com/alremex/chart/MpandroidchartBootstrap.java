// Stand-in for the bootstrap class that Titanium generates for the chart module; the app
// registers it with the runtime.
package com.alremex.chart;

public final class MpandroidchartBootstrap
{
}
