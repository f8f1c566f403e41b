// Stand-in for Facebook SDK MetadataIndexer: only the members app/callbacks call.
package metadata;

public class MetadataFeature { public static void enable() {} }
