/*
 * Holds a response code and message together with a nested AnswerResultBean, all set and read
 * through plain accessors with no checks. The nested class is static, so it can be created and
 * filled on its own and then attached through setAnswerResult. Until that is done, getAnswerResult
 * returns null, and respCode is 0 until it is set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

public class TestResulltBean  {

	private AnswerResultBean answerResult;
	private int respCode;
	private String respMsg;

	public AnswerResultBean getAnswerResult() {
		return this.answerResult;
	}

	public int getRespCode() {
		return this.respCode;
	}

	public String getRespMsg() {
		return this.respMsg;
	}

	public void setAnswerResult(AnswerResultBean answerResult) {
		this.answerResult = answerResult;
	}

	public void setRespCode(int respCode) {
		this.respCode = respCode;
	}

	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}

	
	/**
	 * Static nested holder whose counts and ids are ints and whose name and resultValue are
	 * strings. Nothing is validated, so correctNo and wrongNo, for example, are never checked
	 * against each other or against any total.
	 */
	public static class AnswerResultBean {
		private int answerResultId;
		private int correctNo;
		private int examId;
		private String name;
		private int passFlag;
		private int restCount;
		/**
		 * Kept as a string, unlike the int counters, and never parsed or checked here.
		 */
		private String resultValue;
		private int standardType;
		private int wrongNo;

		public int getAnswerResultId() {
			return this.answerResultId;
		}

		public int getCorrectNo() {
			return this.correctNo;
		}

		public int getExamId() {
			return this.examId;
		}

		public String getName() {
			return this.name;
		}

		public int getPassFlag() {
			return this.passFlag;
		}

		public int getRestCount() {
			return this.restCount;
		}

		public String getResultValue() {
			return this.resultValue;
		}

		public int getStandardType() {
			return this.standardType;
		}

		public int getWrongNo() {
			return this.wrongNo;
		}

		public void setAnswerResultId(int answerResultId) {
			this.answerResultId = answerResultId;
		}

		public void setCorrectNo(int correctNo) {
			this.correctNo = correctNo;
		}

		public void setExamId(int examId) {
			this.examId = examId;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPassFlag(int passFlag) {
			this.passFlag = passFlag;
		}

		public void setRestCount(int restCount) {
			this.restCount = restCount;
		}

		public void setResultValue(String resultValue) {
			this.resultValue = resultValue;
		}

		public void setStandardType(int standardType) {
			this.standardType = standardType;
		}

		public void setWrongNo(int wrongNo) {
			this.wrongNo = wrongNo;
		}
	}
}
