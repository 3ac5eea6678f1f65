/*
 * Declares the app's root activity, which inherits every behavior from TiRootActivity unchanged.
 */
package com.alremex.functionalflex;

import org.appcelerator.titanium.TiRootActivity;

public final class FunctionalFlexActivity extends TiRootActivity
{
}
