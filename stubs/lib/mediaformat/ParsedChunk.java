// Stand-in for a media3 parsed chunk: only the members app/callbacks call.
package mediaformat;

public class ParsedChunk {}
