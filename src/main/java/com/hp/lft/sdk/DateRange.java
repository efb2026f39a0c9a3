package com.hp.lft.sdk;

import java.util.Date;

/**
 * A range of dates, from start to end.
 */
public class DateRange {

	private final Date start;
	private final Date end;

	public DateRange(Date start, Date end) {
		this.start = start;
		this.end = end;
	}

	public Date getStart() {
		return start;
	}

	public Date getEnd() {
		return end;
	}
}
