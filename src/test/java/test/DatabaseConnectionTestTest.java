/*
 * Checks the command-line entry point of DatabaseConnectionTest by capturing everything main
 * prints and comparing it with exact expected text; run redirects standard output for one call.
 */
package test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DatabaseConnectionTestTest
{
	private static final String USAGE = "Usage test.DatabaseConnectionTest -user <user> -pass <password> -url <url>\n";

	private String run( String... args )
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream( );
		System.setOut( new PrintStream( buffer, true ) );
		try
		{
			DatabaseConnectionTest.main( args );
		}
		finally
		{
			// Restoring in finally keeps later tests printing normally even if main throws.
			System.setOut( out );
		}
		return buffer.toString( );
	}

	@Test
	public void printsUsageWhenArgumentsAreMissing( )
	{
		assertEquals( USAGE, run( ) );
		// A stray value and a trailing -url with no value must still produce the usage line.
		assertEquals( USAGE, run( "-user", "sa", "-pass", "", "x", "-url" ) );
	}

	@Test
	public void connectsAndCloses( )
	{
		assertEquals( "Connection created\nClosing connection\n",
			run( "-user", "sa", "-pass", "", "-url", "jdbc:h2:mem:check" ) );
	}

	@Test
	public void reportsFailedConnectionThroughOracleDriver( )
	{
		assertEquals( "Connection Failed\n",
			run( "-user", "u", "-pass", "p", "-url", "jdbc:oracle:thin:@//localhost:1/none" ) );
	}
}
