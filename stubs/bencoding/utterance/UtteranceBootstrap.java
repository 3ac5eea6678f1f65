// Stand-in for the bootstrap class that Titanium generates for the text-to-speech module; the app
// registers it with the runtime.
package bencoding.utterance;

public final class UtteranceBootstrap
{
}
