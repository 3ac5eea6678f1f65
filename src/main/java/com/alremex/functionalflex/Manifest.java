/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.alremex.functionalflex;

public final class Manifest
{
    public static final class permission
    {
        /** <p>Value: com.alremex.functionalflex.permission.C2D_MESSAGE
         <br>Type: STRING
         */
        public static final String C2D_MESSAGE = "com.alremex.functionalflex.permission.C2D_MESSAGE";
    }
}
