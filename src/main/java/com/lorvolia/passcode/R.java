package com.lorvolia.passcode;

/**
 * to reference string ID
 */
public final class R {

	private R() {
	}

	public static final class string {
		/**
		 * Application name
		 */
		final static public int app_name = 2131624101;

		final static public int network_instability  = 2131624740;
		final static public int network_interface_error = 2131624741;
		final static public int network_service_data_error = 2131624742;
		final static public int network_socket_timeout = 2131624743;
		final static public int network_unknown_host_exception = 2131624744;
		final static public int network_unknown_service_exception = 2131624745;

		private string() {
		}
	}

}
