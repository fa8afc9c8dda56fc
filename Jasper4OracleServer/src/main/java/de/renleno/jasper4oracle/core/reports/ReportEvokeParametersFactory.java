/*
 * Turns request form parameters into a TokenInformation through a
 * SimpleReportEvokeParametersFactory. setFormParameter must be called before build, because build
 * reads the stored map directly. build joins each key's values with commas and removes the known
 * j4o_ settings from that joined map. Where the request leaves a setting null or empty, it falls
 * back to the constructor defaults. Whatever keys remain are split into meta parameters and report
 * parameters.
 */
package de.renleno.jasper4oracle.core.reports;

import de.renleno.jasper4oracle.server.entity.TokenInformation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Factory for a {@linkplain TokenInformation} Object
 * 
 *
 */
public class ReportEvokeParametersFactory {

  /**
   * Shared between setFormParameter and build; build reads it but does not modify it.
   */
  private Map<String,List<String>> formParams;

  //Fields used if no override parameters are set in the request parameters
  private final Optional<String> defaultCallbackClass;
  /**
   * An empty Optional means the matching setting is left unset on the internal factory when no
   * override arrives.
   */
  private final Optional<String> defaultDbUrl;
  private final Optional<String> defaultDbUser;
  private final Optional<String> defaultDbPassword;
  private final Optional<String> defaultSmtpUser;
  private final Optional<String> defaultSmtpPw;
  private final Optional<String> defaultSmtpFromAdress;

  public ReportEvokeParametersFactory(final Optional<String> defaultCallbackClass, final Optional<String> defaultDbUrl,
      final Optional<String> defaultDbUser, final Optional<String> defaultDbPassword, final Optional<String> defaultSmtpUser,
      final Optional<String> defaultSmtpPw, final Optional<String> defaultSmtpFromAdress) {
    this.defaultCallbackClass = defaultCallbackClass;
    this.defaultDbUrl = defaultDbUrl;
    this.defaultDbUser = defaultDbUser;
    this.defaultDbPassword = defaultDbPassword;
    this.defaultSmtpUser = defaultSmtpUser;
    this.defaultSmtpPw = defaultSmtpPw;
    this.defaultSmtpFromAdress = defaultSmtpFromAdress;
  }
  
  /**
   * Stores the reference as given, so later changes to the map are seen by the next build.
   */
  public void setFormParameter(final Map<String,List<String>> formParameter) {
    this.formParams = formParameter;
  }



  /**
   * Builds the {@linkplain TokenInformation}
   * 
   * @return a TokenInformation Object
   */
  public TokenInformation build() {
    
    final SimpleReportEvokeParametersFactory internalFactory = new SimpleReportEvokeParametersFactory();
    
    // multiple values of one key are joined with commas
    final Map<String,String> reducedFormParams = formParams.entrySet().stream().collect(Collectors.toMap( e -> e.getKey(), e -> joinValuesWithCommas(e) ));
    
    
    
    // - set mandatory settings --------------------------
    internalFactory.setReportName(reducedFormParams.remove("j4o_report"));
    // remove both reads and deletes, so every key consumed here is kept out of the parameter split
    // below; a missing key yields null.
    internalFactory.setMainJasperName(reducedFormParams.remove("j4o_mainJasper"));
    internalFactory.setFormat(reducedFormParams.remove("j4o_format"));
    
    
    // - set optional settings ----------------------------
    
    //Locale Override, the default locale without one
    internalFactory.setLocale(reducedFormParams.remove("j4o_locale"));
    
    //CallbackClass override
    final String callbackClassName = reducedFormParams.remove("j4o_callback");
    // Null and empty both count as absent: j4o_callback="" uses the configured default if present,
    // otherwise the callback stays unset.
    if(isStringNullOrEmpty(callbackClassName)) {
      this.defaultCallbackClass.ifPresent(configCallbackClassName -> internalFactory.setCallbackClass(configCallbackClassName));
    } else {
      internalFactory.setCallbackClass(callbackClassName);
    }
    
    //DatabaseUser-Override
    final String dbUrl = reducedFormParams.remove("j4o_databaseUrl");
    final String dbUser = reducedFormParams.remove("j4o_dbUser");
    final String dbPassword = reducedFormParams.remove("j4o_dbPassword");
    // The three database values act as one override. If any one is non-empty, all three come from
    // the request, so a request giving only j4o_dbUser sets a null URL and password instead of
    // mixing in defaults.
    if(isStringNullOrEmpty(dbUrl) && isStringNullOrEmpty(dbUser) && isStringNullOrEmpty(dbPassword)) {
      //if no override was given use the default values
      this.defaultDbUrl.ifPresent(configDbUrl -> internalFactory.setDatabaseUrl(configDbUrl));
      this.defaultDbUser.ifPresent(configDbUser -> internalFactory.setDbUser(configDbUser));
      this.defaultDbPassword.ifPresent(configDbPassword -> internalFactory.setDbPassword(configDbPassword));
    } else {
      //use the given override values
      internalFactory.setDatabaseUrl(dbUrl);
      internalFactory.setDbUser(dbUser);
      internalFactory.setDbPassword(dbPassword);
    }
    
    //mailUser-Override
    final String mailUser = reducedFormParams.remove("j4o_mailUser");
    // Unlike the database values, each mail setting falls back to its own default independently.
    if( isStringNullOrEmpty(mailUser)) {
      //use default mailuser
      this.defaultSmtpUser.ifPresent(  defaultMailUser -> internalFactory.setMailUser(defaultMailUser));
    } else {
      //use the given mailUser
      internalFactory.setMailUser(mailUser);
    }
    
    //mailPw-Override
    final String mailPw = reducedFormParams.remove("j4o_mailPw");
    if( isStringNullOrEmpty(mailPw)) {
      //use default mail-password
      this.defaultSmtpPw.ifPresent(defaultMailPw -> internalFactory.setMailPw(defaultMailPw));
    } else {
      //use given mail-password
      internalFactory.setMailPw(mailPw);
    }
    //mailFrom-Override
    final String mailFrom = reducedFormParams.remove("j4o_mailFrom");
    if( isStringNullOrEmpty(mailFrom)) {
      //use default smtp from
      this.defaultSmtpFromAdress.ifPresent(defaultFrom -> internalFactory.setMailFrom(defaultFrom));
    } else {
      //use given smtp from
      internalFactory.setMailFrom(mailFrom);
    }
    // Recipients, subject and text have no defaults; absent keys pass null.
    internalFactory.setMailTo(reducedFormParams.remove("j4o_mailTo"));
    internalFactory.setMailCC(reducedFormParams.remove("j4o_mailCC"));
    internalFactory.setMailBCC(reducedFormParams.remove("j4o_mailBCC"));
    internalFactory.setMailSubject(reducedFormParams.remove("j4o_mailSubject"));
    internalFactory.setMailText(reducedFormParams.remove("j4o_mailText"));
    
    
    
    // set parameters ------------------
    final Map<String,String> reportParams = new HashMap<>();
    final Map<String, String> metaParams = new HashMap<>();
    // Example: form {j4o_report:[sales], j4o_x:[1], region:[north,south]} leaves j4o_x going to
    // metaParams as "1" and region going to reportParams as "north,south".
    for(Entry<String,String> param : reducedFormParams.entrySet()) {
      if(param.getKey().startsWith("j4o_")) {
        metaParams.put(param.getKey(), param.getValue());
      } else {
        reportParams.put(param.getKey(), param.getValue());
      }
    }
    internalFactory.setReportParameters(reportParams);
    internalFactory.setMetaParameters(metaParams);
    
    
    //creating the token    
    return internalFactory.build();
  }
  
  
  /**
   * Only the literal empty string counts as empty, so a value of " " is treated as an override.
   */
  private boolean isStringNullOrEmpty(final String s) {
    return s == null || s.equals("");
  }
  
  /**
   * The list [a, b] gives "a,b", and an empty list gives "".
   */
  private String joinValuesWithCommas(final Entry<String, List<String>> multiValueMapEntry) {
    final String joinedValues = multiValueMapEntry.getValue().stream().collect(Collectors.joining(",")); 
    return joinedValues!=null ? joinedValues : "";
  }
  
}
