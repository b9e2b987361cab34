/*
 * Receives queued log records and writes each one through log4j, under the logger named by the
 * record's class name and at the record's level. onMessage unwraps a LogMessage from an
 * ObjectMessage and passes its text and level to LogPublisher.customLogging. The container sets
 * the context field through setMessageDrivenContext, and ejbRemove clears it.
 */
package com.mirivio.atlas.logging.consumer;

import com.mirivio.atlas.logging.util.LogPublisher;
import com.mirivio.atlas.logging.vo.LogMessage;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

/**
 * @ClassName           :AtlasQueueListener
 * @Description         :Message-driven bean that writes queued log messages through log4j
 */
public class AtlasQueueListener implements MessageListener,
                                                    MessageDrivenBean
{
                                                       private static final long serialVersionUID = 1L;
    private Logger myAtlasLogger = null;
    MessageDrivenContext mdbContext;

	/**
	 *This mehotd is used to get Atlas Required Messages from Queue thorough JMS
	 *@param JMS Message
	 *@Returns Void
	 */
    public void onMessage(Message message) {
        try {      	
                String messageData = null;
                String claz = null;
                String logLevel=null;               
                // A message that is not an ObjectMessage raises ClassCastException, which the
                // RuntimeException handler below catches, so the message is dropped.
                ObjectMessage  objMessage=(ObjectMessage)message;
                LogMessage objLogMessage =(LogMessage)objMessage.getObject();
				claz=objLogMessage.getClassName();
                messageData = objLogMessage.getLogMessageText();           
                logLevel=objLogMessage.getLogLevel(); 
                // If any of the three fields is null, the message is skipped and nothing is
                // logged.
                if(claz!=null && messageData!=null && logLevel!=null){       
				myAtlasLogger = Logger.getLogger(claz);      
		          if (myAtlasLogger  != null) {                 
		        	  // customLogging writes nothing for levels other than warn, info, debug,
		        	  // fatal or error, matched case-insensitively.
		        	  LogPublisher.customLogging(messageData,logLevel, myAtlasLogger);                           
		          }
            }   
        } catch (JMSException e) {
            // Every failure is printed and swallowed here, so no exception leaves onMessage.
            e.printStackTrace();
        } catch (RuntimeException rte) {
            rte.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() {
        mdbContext = null;
    }

    public void ejbActivate() {
     }

    public void ejbPassivate() {
    }

    private void init() throws Exception {
        System.out.println("In side AtlasQueueListener init().... !");
    }

    public void setMessageDrivenContext(MessageDrivenContext mdbContext)
            throws EJBException {
        this.mdbContext = mdbContext;
    }

}
