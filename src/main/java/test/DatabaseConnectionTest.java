/*
 * Checks whether an Oracle JDBC connection can be opened with credentials from the command line.
 * main reads the -user, -pass and -url flags, loads the driver class, then opens a connection and
 * closes it again, printing the outcome. The driver is loaded before the connection is requested.
 */
package test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DatabaseConnectionTest
{
	public void loadDriver( )
	throws ClassNotFoundException
	{
		// load class
		String driver = "oracle.jdbc.driver.OracleDriver";
		// Loading and initializing the driver class by name throws ClassNotFoundException when it
		// is not on the classpath.
		Class.forName( driver );
	}
	
	public Connection createConnection( String url, String user, String pass )
	throws SQLException
	{
		return DriverManager.getConnection( url, user, pass );
	}

	public static void main( String[] args )
	{
		String cp = null, user = null, pass = null, url = null;
		
		// Each of the three flags needs a value, so fewer than six arguments cannot supply them
		// all.
		if( args.length == 0 || args.length < 6 )
		{
			System.out.println( "Usage test.DatabaseConnectionTest"
				+ " -user <user> -pass <password> -url <url>" );
			return;
		}
		
		for( int i = 0; i < args.length; i++ )
		{
			// Each flag takes the next argument as its value. The bound check stops a trailing
			// flag from reading past the array. A repeated flag keeps its last value.
			if( args[i].equals( "-user" ) && i + 1 <= args.length - 1 )
			{
				user = args[ i + 1 ] ;
			} 
			else if ( args[i].equals( "-pass" ) && i + 1 <= args.length - 1 )
			{
				pass = args[ i + 1 ];
			}
			if( args[i].equals( "-url" ) && i + 1 <= args.length - 1 )
			{
				url = args[ i + 1 ];
			}
		}
		
		// Six or more arguments can still leave a flag absent or misspelled.
		if( user == null || pass == null || url == null )
		{
			System.out.println( "Usage test.DatabaseConnectionTest"
				+ " -user <user> -pass <password> -url <url>" );
			return;
		}
		
		DatabaseConnectionTest dct = new DatabaseConnectionTest( );
		Connection con = null;
		try
		{
			dct.loadDriver( );
			con = dct.createConnection( url, user, pass );
			System.out.println( "Connection created" );
		}
		catch( ClassNotFoundException e )
		{
			System.out.println( "Connection Driver failed to load" );
			e.printStackTrace( );
		}
		catch( SQLException e )
		{
			System.out.println( "Connection Failed" );
			e.printStackTrace( );
		}
		finally
		{
			// con stays null if loading or connecting failed, so only a connection that actually
			// opened is closed.
			if( con != null )
			{
				System.out.println( "Closing connection" );
				try
				{
					con.close();
				}
				catch ( SQLException e )
				{
					e.printStackTrace();
				}
			}
		}
	}

}
