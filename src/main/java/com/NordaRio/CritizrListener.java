/*
 * Callbacks for the result of a rating request and for a sent feedback.
 */
package com.NordaRio;

public interface CritizrListener {

	public void	onRatingError();
	
	public void	onRatingResult(double score);
	
	public void	onFeedbackSent();

}
