// Stand-in for media3 DecoderReuseEvaluation: only the members app/callbacks call.
package app.callbacks;

public class EvaluationResult {}
