/*
 * Loads the server configuration once at startup and then serves it read-only. Startup first gives
 * every ConfigParameter its default, then either overlays values from a key=value file in the
 * J4O_HOME directory or, if that file is missing, writes the defaults to a new file. The getters
 * read the resulting map; path getters put the home directory in front, and library paths also add
 * a fixed subdirectory name.
 */
package de.renleno.jasper4oracle.server.appscope;

import static de.renleno.jasper4oracle.server.J4OServerConstants.CONFIG_FILE_COMMENT_PREFIX;

import de.renleno.jasper4oracle.server.def.ConfigParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.eclipse.jdt.annotation.Checks;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.logging.Logger;

/**
 * One instance is created eagerly at deployment, and READ locking lets callers run getters
 * concurrently, since the map is only written during init.
 */
@Singleton
@Startup
@Lock(LockType.READ)
public class ConfigBean
{
	private static final Logger log = Logger.getLogger(ConfigBean.class);
	
	/**
	 * Config parameters.
	 */
	private final HashMap<ConfigParameter, String> config = new HashMap<>();

	/**
	 * These subdirectory names are appended to the configured library directory by the directory
	 * getters.
	 */
	private final String JR_LIB_DIRECTORY = "jr_library";
	private final String GLOBAL_LIB_DIRECTORY = "global_libraries";
	private final String REPORT_DIRECTORY = "reports";
	private final String TEMP_DIRECTORY = "temp";

	/**
	 * The name of the config file.
	 */
	public final String CONFIG_FILE = "Jasper4Oracle.config";
	
	/**
	 * The Jasper4Oracle home directory from the environment.
	 */
	private String j4oHome = "";

	/**
	 * Runs before any getter. A trailing '/' is added so file names can be appended directly,
	 * while an unset J4O_HOME leaves paths relative to the working directory.
	 */
	@PostConstruct
	private void init()
	{
		// prepare the environment variable j4o home
		j4oHome = Optional.ofNullable(System.getenv("J4O_HOME")).orElse("");
		// is there a '/' at the end?
		if (!j4oHome.isEmpty() && !j4oHome.endsWith("/"))
		{
			// no a '/' at the end
			j4oHome = j4oHome.concat("/");
		}
		
		// use all known parameters to fill in default values before
		// we read the config file to overwrite possible changed values.
		for (ConfigParameter p : ConfigParameter.values())
		{
			// Defaults go in first so parameters missing from the file keep a value; a null
			// default stays null.
			config.put(p, p.getDefaultValue());
		}

		File configFile = new File(j4oHome + CONFIG_FILE);
		log.info("ConfigBean init for Config-File: \"" + configFile.getAbsolutePath() + "\"");
		
		if(configFile.exists())
		{
			// read the config file
			try (BufferedReader reader = new BufferedReader(new FileReader(configFile)))
			{
				while(reader.ready())
				{
					try
					{
						String line = reader.readLine();
						// Comment lines are skipped. The split keeps trailing empty parts, so a
						// line with no '=', including a blank line, gives one part and is skipped.
						if(!line.startsWith(CONFIG_FILE_COMMENT_PREFIX))
						{
							String[] configParam = line.split("=", -1);
							if(configParam.length == 1)
							{
								if(line.endsWith("="))
								{
									// value is empty
									configParam = new String[] { configParam[0], ""};
								}
								else
								{
									// not a parameter with a value
									continue;
								}
							}
							else if(configParam.length > 2)
							{
								// value contains also '='
								String concatParamValue = "";
								// Everything after the first '=' is joined back together, so
								// DEFAULT_DB_URL=a=b stores "a=b".
								for(int i = 1; i < configParam.length; i++)
								{
									if(i == 1)
										concatParamValue += configParam[i];
									else
										concatParamValue += "=" + configParam[i];
								}
								
								configParam = new String[] { configParam[0], concatParamValue};
							}
							// valueOf throws IllegalArgumentException for an unknown key or one in
							// the wrong case, and the catch below then skips that line.
							ConfigParameter readParam = ConfigParameter.valueOf(configParam[0]);
							config.put(readParam, configParam[1]);
						}
					}
					catch (IllegalArgumentException e)
					{
						continue;
					}
				}
			}
			catch (IOException e)
			{
				// an unreadable config file stops the start instead of running on the defaults
				throw new UncheckedIOException(e);
			}
		}
		else
		{
			// create new config file
			try
			{
				configFile.createNewFile();
				// Entries are written in the enum's declaration order, one key=value line each,
				// and parameters without a default are left out.
				try (FileWriter writer = new FileWriter(configFile))
				{
					// write defined config parameter with default values when existing
					config.entrySet().stream()
							.sorted(Comparator.comparing(Map.Entry::getKey))
							.forEach(param ->
							{
								if(param.getValue() != null)
								{
									try
									{
										writer.write(param.getKey().name() + "=" + param.getValue() + "\n");
									}
									catch (IOException e)
									{
										// forEach cannot throw checked exceptions, so a write
										// failure is wrapped in an unchecked one that the
										// IOException catch below does not handle.
										throw new RuntimeException(e);
									}
								}
							});
					
					writer.flush();
				}
			}
			catch (IOException e)
			{
				// A failure to create the file is only printed, and the bean still starts with the
				// defaults.
				e.printStackTrace();
			}
		}
	}

	@PreDestroy
	private void dispose()
	{
	}

	/**
	 * @param param the parameter
	 * @return a value or null
	 */
	public @Nullable String get(final ConfigParameter param)
	{
		return getConfigParameterValue(param);
	}
	
	public @Nullable String getConfigParameterValue(final ConfigParameter param)
	{
		return config.get(param);
	}

	public @NonNull String getJDBCDriverName()
	{
		// Checks.requireNonNull fails when the parameter has neither a default nor a value from
		// the file.
		return Checks.requireNonNull(config.get(ConfigParameter.JDBC_DRIVER_NAME));
	}

	public @NonNull String getDBConDriverPrefix()
	{
		return Checks.requireNonNull(config.get(ConfigParameter.DB_CON_DRIVER_PREFIX));
	}

	public @Nullable String getDefaultDBUrl()
	{
		return config.get(ConfigParameter.DEFAULT_DB_URL);
	}

	public @Nullable String getDefaultDBUser()
	{
		return config.get(ConfigParameter.DEFAULT_DB_USER);
	}

	public @Nullable String getDefaultDBPassword()
	{
		return config.get(ConfigParameter.DEFAULT_DB_PASSWORD);
	}

	public @NonNull String getDeploymentDirectory()
	{
		// Example: J4O_HOME=/opt/j4o with DEPLOYMENT_DIRECTORY=deploy gives /opt/j4o/deploy.
		return j4oHome + Checks.requireNonNull(config.get(ConfigParameter.DEPLOYMENT_DIRECTORY));
	}

	public @NonNull String getDisplayDateFormat()
	{
		return Checks.requireNonNull(config.get(ConfigParameter.DISPLAY_DATE_FORMAT));
	}

	public @NonNull String getAdminUser()
	{
		return Checks.requireNonNull(config.get(ConfigParameter.ADMIN_USER));
	}

	public @NonNull String getAdminPassword()
	{
		return Checks.requireNonNull(config.get(ConfigParameter.ADMIN_PW));
	}
	
	private @NonNull String getConfiguredLibDirectory()
	{
		return j4oHome + Checks.requireNonNull(config.get(ConfigParameter.LIB_DIRECTORY));
	}

	public @NonNull String getJRLibDirectory()
	{
		// Example: home /opt/j4o/ with LIB_DIRECTORY lib gives /opt/j4o/lib/jr_library.
		String prefix = getConfiguredLibDirectory();
		prefix = appendSlashIfNecessary(prefix);
		return prefix + JR_LIB_DIRECTORY;
	}
	
	private String appendSlashIfNecessary(String prefix)
	{
		// An empty prefix stays empty, so the subdirectory name then stands alone as a relative
		// path.
		if(!prefix.equals("") && !prefix.endsWith("/"))
		{
			prefix += "/";
		}
		return prefix;
	}

	public @NonNull String getLibDirectory()
	{
		// Returns the base library directory itself, ending in '/' unless it is empty.
		String libDir = getConfiguredLibDirectory();
		libDir = appendSlashIfNecessary(libDir);
		return libDir;
	}

	public @NonNull String getReportDirectory()
	{
		String prefix = getConfiguredLibDirectory();
		prefix = appendSlashIfNecessary(prefix);
		return prefix + REPORT_DIRECTORY;
	}

	public @NonNull String getTempDirectory()
	{
		String prefix = getConfiguredLibDirectory();
		prefix = appendSlashIfNecessary(prefix);
		return prefix + TEMP_DIRECTORY;
	}

	public @NonNull String getGlobalLibDirectory()
	{
		String prefix = getConfiguredLibDirectory();
		prefix = appendSlashIfNecessary(prefix);
		return prefix + GLOBAL_LIB_DIRECTORY;
	}
	
	public @Nullable String getLicenseKey() 
	{
		// Unlike the NonNull getters, there is no null check here, so it returns null when neither
		// a default nor a file value exists.
		return config.get(ConfigParameter.LICENSE_KEY);
	}
}
