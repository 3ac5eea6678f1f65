// Stand-in for the bootstrap class that Titanium generates for the WebSocket module; the app
// registers it with the runtime.
package net.iamyellow.tiws;

public final class TiwsBootstrap
{
}
