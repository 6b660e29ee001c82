/*
 * Holds one HLA object instance with three attributes (two string-array lists and one string),
 * each kept in an AttributeValue guarded by one shared lock. Values reflected from other federates
 * are stored as encoded bytes and decoded lazily: every getter first calls the matching update
 * method, which decodes with a coder owned by the class manager. Local changes go through
 * applyUpdate, which stores the values, notifies listeners, and then encodes the changed
 * attributes and hands them to the manager for sending. Listener callbacks are never run inline;
 * each one is wrapped in a Runnable and posted to the world.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAreaATCOperationalEntity;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityAttributes.Attribute;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityListener;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityUpdater;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaBaseRuntimeException;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;
import jalrotro.generatedcode.impl.utils.Equals;
import jalrotro.generatedcode.impl.utils.NameValueMap;
import jalrotro.generatedcode.impl.utils.SetAdapter;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

final class HlaAreaATCOperationalEntityImpl implements HlaAreaATCOperationalEntity 
{
   /**
    * Wire names of the three attributes; they are the keys of received and sent NameValueMaps and
    * the names returned by getUnsetAttributeNames.
    */
   private static final String CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME = "ControlSectorIDList";
   private static final String A_TCINS_ID_ATTRIBUTE_NAME = "ATCInsID";
   private static final String CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME = "ControlAircraftIDList";

   /**
    * Read-only set of all three wire names; getUnsetAttributeNames also uses its size to size the
    * result set.
    */
   public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
         .append(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME)
         .append(A_TCINS_ID_ATTRIBUTE_NAME)
         .append(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME)
         .unmodifiableSet();
      
   private final HlaWorldImpl _hlaWorld;
   private final HlaAreaATCOperationalEntityManagerImpl _objectClassManager;
   private final ObjectInstanceHandle _objectInstanceHandle;
   /**
    * True when this federate created the instance, false when it was discovered from another
    * federate; set once and only reported by isLocal.
    */
   private final boolean _isLocal;
   /**
    * Federate that created the instance, returned by getProducingFederate; per-attribute last
    * producers are kept separately inside each AttributeValue.
    */
   private final HlaFederateId _createdByFederate;

   /**
    * Guards the three AttributeValue fields; every read, decode and write of them happens inside
    * this monitor. The manager's decoder or encoder lock is always taken while this one is held or
    * after it is released, never the other way round in this class.
    */
   private final Object _attributesLock = new Object();
   private final AttributeValue<String[]> _controlSectorIDListAttribute = new AttributeValue<String[]>();
   private final AttributeValue<String> _aTCInsIDAttribute = new AttributeValue<String>();
   private final AttributeValue<String[]> _controlAircraftIDListAttribute = new AttributeValue<String[]>();
   /**
    * Copy-on-write sets let the fire methods iterate a snapshot while listeners are added or
    * removed from other threads, and let reflectAttributeValues test isEmpty without extra
    * locking.
    */
   private final Set<HlaAreaATCOperationalEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaAreaATCOperationalEntityValueListener>();
   private final Set<HlaAreaATCOperationalEntityListener> _listeners = new CopyOnWriteArraySet<HlaAreaATCOperationalEntityListener>();

   /**
    * Volatile so isInitialized can read it without taking the attributes lock; the flag is set
    * only through setInitializedFired and is never cleared.
    */
   private volatile boolean _initializeFired = false;
   /**
    * Set by setRemoved and never cleared; isWithinInterest reports the inverse of this flag.
    */
   private volatile boolean _removed = false;

   HlaAreaATCOperationalEntityImpl(HlaWorldImpl hlaWorld, HlaAreaATCOperationalEntityManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate)
   {
      _hlaWorld = hlaWorld;
      _objectClassManager = objectClassManager;
      _objectInstanceHandle = objectInstanceHandle;
      _isLocal = isLocal;
      _createdByFederate = createdByFederate;
   }

   @Override
   public boolean isLocal()
   {
      return _isLocal;
   }

   @Override
   public boolean isInitialized()
   {
      // Fast path: once setInitializedFired has been called, the attributes are not checked again.
      if (_initializeFired)
         return true;
      // Decodes any pending bytes for all three attributes, and the instance counts as initialized
      // only when all three hold a value. For example, if only ATCInsID has been reflected, this
      // returns false.
      synchronized (_attributesLock)
      {
         updateControlSectorIDList();      
         updateATCInsID();      
         updateControlAircraftIDList();      
         return _controlSectorIDListAttribute.hasValue() && _aTCInsIDAttribute.hasValue() && _controlAircraftIDListAttribute.hasValue();
      }
   }

   @Override
   public boolean isWithinInterest()
   {
      return !_removed;
   }

   @Override
   public boolean isRemoved()
   {
      return _removed;
   }

   @Override
   public boolean hasControlSectorIDList()
   {
      synchronized (_attributesLock)
      {
         // Decoding first means bytes that arrived but were never read count as a value, unless
         // they fail to decode, in which case hasValue decides after the encoded bytes have been
         // cleared.
         updateControlSectorIDList();      
         return _controlSectorIDListAttribute.hasValue();
      }
   }

   @Override
   public String[] getControlSectorIDList() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         updateControlSectorIDList();      
         if (_controlSectorIDListAttribute.hasValue())
            return _controlSectorIDListAttribute.getValueForUser();
      }

      // Reached when nothing was ever set or when decoding failed; the exception is built outside
      // the lock, and only the instance name is read.
      throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   @Override
   public String[] getControlSectorIDList(String[] defaultValue)
   {
      synchronized (_attributesLock)
      {
         // Unlike the throwing getter, this variant returns the caller's default on an unset or
         // undecodable attribute, so a decode failure shows up only as a posted exception.
         updateControlSectorIDList();      
         if (_controlSectorIDListAttribute.hasValue())
            return _controlSectorIDListAttribute.getValueForUser();
         else
            return defaultValue;
      }
   }

   @Override
   public HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         updateControlSectorIDList();      
         if (_controlSectorIDListAttribute.hasValue())
            return _controlSectorIDListAttribute.getTimestampedValueForUser();
      }

      throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   /**
    * Decodes pending bytes for this attribute into its stored value. The decoder is shared through
    * the manager with ControlAircraftIDList and other instances, and decode followed by getValue
    * is a two-step use of its state, so both steps must run under the manager's decoder lock.
    * Callers already hold the attributes lock.
    */
   private void updateControlSectorIDList()
   {
      byte[] encodedValue = _controlSectorIDListAttribute.getEncodedValue();
      // A null encoded value means there is nothing new to decode, so the previously decoded
      // value, if any, stays as it is.
      if (encodedValue != null)
      {
         try
         {
            synchronized (_objectClassManager._decodersLock)
            {
               _objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
               _controlSectorIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
               // The length check runs after the value has been stored, so a length mismatch only
               // posts an exception and the decoded value is still kept. For example, 20 bytes
               // received where the decoder consumed 18 keeps the value and reports 20 against 18.
               if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length)
                  _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList. Invalid data length " +  encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(), encodedValue ));
            }
         }
         catch (Throwable e)
         {
            _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList", encodedValue, e )); 
            _controlSectorIDListAttribute.clearEncodedValue();
         }      
      }
   }


   @Override
   public boolean hasATCInsID()
   {
      synchronized (_attributesLock)
      {
         updateATCInsID();      
         return _aTCInsIDAttribute.hasValue();
      }
   }

   @Override
   public String getATCInsID() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         updateATCInsID();      
         if (_aTCInsIDAttribute.hasValue())
            return _aTCInsIDAttribute.getValueForUser();
      }

      throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   @Override
   public String getATCInsID(String defaultValue)
   {
      synchronized (_attributesLock)
      {
         updateATCInsID();      
         if (_aTCInsIDAttribute.hasValue())
            return _aTCInsIDAttribute.getValueForUser();
         else
            return defaultValue;
      }
   }

   @Override
   public HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         // Returns the value together with the time information it was stored with, under the same
         // rules as the plain getter.
         updateATCInsID();      
         if (_aTCInsIDAttribute.hasValue())
            return _aTCInsIDAttribute.getTimestampedValueForUser();
      }

      throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   /**
    * Same lazy decode as the other update methods, but it uses the manager's ASCII string decoder,
    * and that decoder is also read under the shared decoder lock.
    */
   private void updateATCInsID()
   {
      byte[] encodedValue = _aTCInsIDAttribute.getEncodedValue();
      if (encodedValue != null)
      {
         try
         {
            synchronized (_objectClassManager._decodersLock)
            {
               _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
               _aTCInsIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
               if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length)
                  _hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID. Invalid data length " +  encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue ));
            }
         }
         catch (Throwable e)
         {
            _hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID", encodedValue, e )); 
            _aTCInsIDAttribute.clearEncodedValue();
         }      
      }
   }


   @Override
   public boolean hasControlAircraftIDList()
   {
      synchronized (_attributesLock)
      {
         updateControlAircraftIDList();      
         return _controlAircraftIDListAttribute.hasValue();
      }
   }

   @Override
   public String[] getControlAircraftIDList() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         updateControlAircraftIDList();      
         if (_controlAircraftIDListAttribute.hasValue())
            return _controlAircraftIDListAttribute.getValueForUser();
      }

      throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   @Override
   public String[] getControlAircraftIDList(String[] defaultValue)
   {
      synchronized (_attributesLock)
      {
         updateControlAircraftIDList();      
         if (_controlAircraftIDListAttribute.hasValue())
            return _controlAircraftIDListAttribute.getValueForUser();
         else
            return defaultValue;
      }
   }

   @Override
   public HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException
   {
      synchronized (_attributesLock)
      {
         updateControlAircraftIDList();      
         if (_controlAircraftIDListAttribute.hasValue())
            return _controlAircraftIDListAttribute.getTimestampedValueForUser();
      }

      throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
   }

   /**
    * Shares the dynamic string-array decoder with updateControlSectorIDList; the decoder lock
    * keeps one attribute's decode from overwriting the other's intermediate state.
    */
   private void updateControlAircraftIDList()
   {
      byte[] encodedValue = _controlAircraftIDListAttribute.getEncodedValue();
      if (encodedValue != null)
      {
         try
         {
            synchronized (_objectClassManager._decodersLock)
            {
               _objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
               _controlAircraftIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
               if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length)
                  _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList. Invalid data length " +  encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(), encodedValue ));
            }
         }
         catch (Throwable e)
         {
            _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList", encodedValue, e )); 
            _controlAircraftIDListAttribute.clearEncodedValue();
         }      
      }
   }



   @Override
   public HlaFederateId getProducingFederate()
   {
      return _createdByFederate;
   }

   /**
    * Returns the federate that last set the given attribute, as recorded by its AttributeValue.
    * When none is recorded, or the enum constant is not handled, it falls through to an
    * HlaFederateIdImpl built from null instead of returning null.
    */
   @Override
   public HlaFederateId getLastProducingFederate(Attribute attribute)
   {
      synchronized (_attributesLock)
      {
         switch (attribute)
         {
            case CONTROL_SECTOR_IDLIST:
               if (_controlSectorIDListAttribute.hasLastProducingFederate())
                  return _controlSectorIDListAttribute.getLastProducingFederate();
               break;
            case A_TCINS_ID:
               if (_aTCInsIDAttribute.hasLastProducingFederate())
                  return _aTCInsIDAttribute.getLastProducingFederate();
               break;
            case CONTROL_AIRCRAFT_IDLIST:
               if (_controlAircraftIDListAttribute.hasLastProducingFederate())
                  return _controlAircraftIDListAttribute.getLastProducingFederate();
               break;
            default:
               break;
         }
      }

      return new HlaFederateIdImpl(null);
   }

   /**
    * Decodes all pending bytes first so the returned attributes object sees decoded values; it is
    * built from the AttributeValue fields while the attributes lock is held.
    */
   @Override
   public HlaAreaATCOperationalEntityAttributes getHlaAreaATCOperationalEntityAttributes()
   {
      synchronized (_attributesLock)
      {         
         updateControlSectorIDList();      
         updateATCInsID();      
         updateControlAircraftIDList();      
         
         return new HlaAreaATCOperationalEntityAttributesImpl(
                  _controlSectorIDListAttribute,
                  _aTCInsIDAttribute,
                  _controlAircraftIDListAttribute
            );
      }
   }

   @Override
   public HlaAreaATCOperationalEntityUpdater getHlaAreaATCOperationalEntityUpdater()
   {
      // A new updater is created on each call; it holds this instance and shares no state with
      // other updaters here.
      return new HlaAreaATCOperationalEntityUpdaterImpl(this);
   }

   @Override
   public String getHlaInstanceName()
   {
      return _objectInstanceHandle.getObjectInstanceName();
   }

   @Override
   public byte[] getEncodedHlaObjectInstanceHandle()
   {
      return _objectInstanceHandle.getEncodedHandle();
   }

   @Override
   public HlaObjectInstanceBase.ObjectClassType getClassType()
   {
      return HlaObjectInstanceBase.ObjectClassType.AREA_ATCOPERATIONAL_ENTITY; 
   }

   @Override
   public void addHlaAreaATCOperationalEntityValueListener(HlaAreaATCOperationalEntityValueListener listener)
   {
      // A null listener is rejected up front, so the listener sets never contain null and the fire
      // methods need no null checks.
      if (listener == null)
         throw new NullPointerException();
      
      _valueListeners.add(listener);
   }

   @Override
   public void removeHlaAreaATCOperationalEntityValueListener(HlaAreaATCOperationalEntityValueListener listener)
   {
      if (listener == null)
         throw new NullPointerException();

      _valueListeners.remove(listener);
   }


   @Override
   public void addHlaAreaATCOperationalEntityListener(HlaAreaATCOperationalEntityListener listener)
   {
      if (listener == null)
         throw new NullPointerException();

      _listeners.add(listener);
   }

   @Override
   public void removeHlaAreaATCOperationalEntityListener(HlaAreaATCOperationalEntityListener listener)
   {
      if (listener == null)
         throw new NullPointerException();

      _listeners.remove(listener);
   }

   /**
    * Read by the owning manager together with setInitializedFired.
    */
   boolean isInitializedFired()
   {
      return _initializeFired;
   }

   void setInitializedFired()
   {
      _initializeFired = true;
   }

   ObjectInstanceHandle getObjectInstanceHandle()
   {
      return _objectInstanceHandle;
   }

   /**
    * Marks the instance removed and drops all listeners so no later update queues notifications
    * for them. Runnables already posted hold their own listener reference and can still run.
    */
   void setRemoved()
   {
      _removed = true;
      _valueListeners.clear();
      _listeners.clear();
   }
   
   /**
    * Stores the ATCInsID given at creation as a local update. attributesToSend starts empty, but
    * applyUpdate adds the keys of the value map, so ATCInsID is also sent. An INVALID logical time
    * is passed rather than null, so the world's default send time is not used. Failures of any HLA
    * exception type are posted as internal exceptions.
    */
   void setCreateAttributes(String aTCInsID, HlaTimeStamp timeStamp)
   {
      EnumMap<Attribute, Object> attributes = new EnumMap<Attribute, Object>(Attribute.class);
      attributes.put(Attribute.A_TCINS_ID, aTCInsID);

      try
      {
         applyUpdate(attributes, EnumSet.noneOf(Attribute.class), timeStamp, HlaLogicalTimeImpl.INVALID);
      }
      catch (HlaBaseException e)
      {
         _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, e));
      }
      catch (HlaBaseRuntimeException e)
      {
         _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, e));
      }
   }

   /**
    * Re-sends the current values of the requested attributes by name. Unknown names are dropped by
    * getAttributeEnum, and attributes with no value are skipped in sendAttributes. Exceptions from
    * sending are caught and ignored here.
    */
   void provideAttributeValueUpdate(Set<String> attributeNames, HlaTimeStamp timeStamp)
   {
      try
      {
         sendAttributes(getAttributeEnum(attributeNames), getHlaAreaATCOperationalEntityAttributes(), timeStamp, HlaLogicalTimeImpl.INVALID);
      }
      catch (HlaBaseException e)
      {         
      }
      catch (HlaBaseRuntimeException e)
      {
      }
   }

   /**
    * Lists the wire names of attributes that still have no value after pending bytes are decoded.
    * For example, with only ATCInsID set, the result is ControlSectorIDList and
    * ControlAircraftIDList.
    */
   Set<String> getUnsetAttributeNames()
   {
      Set<String> attributeNames = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
      
      HlaAreaATCOperationalEntityAttributes attributes = getHlaAreaATCOperationalEntityAttributes();

      if (!attributes.hasControlSectorIDList())
         attributeNames.add(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME);      
      if (!attributes.hasATCInsID())
         attributeNames.add(A_TCINS_ID_ATTRIBUTE_NAME);      
      if (!attributes.hasControlAircraftIDList())
         attributeNames.add(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME);      
      
      return attributeNames;
   }

   /**
    * Applies a batch of reflected attribute bytes from another federate. Names not matched by
    * Attribute.find are skipped. Each matched attribute is recorded in updatedAttributes, and all
    * attribute listeners are notified once after the lock is released.
    */
   void reflectAttributeValues(NameValueMap attributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime, HlaFederateId producingFederate)
   {
      EnumSet<Attribute> updatedAttributes = EnumSet.noneOf(Attribute.class);
      synchronized (_attributesLock)
      {

         Iterator<Entry<String, byte[]>> it = attributes.entrySet().iterator();
         while (it.hasNext())
         {
            Entry<String, byte[]> entry = it.next();
            String name = entry.getKey();
            byte[] encodedValue = entry.getValue();

            Attribute attribute = Attribute.find(name);
            if (attribute == null)
               continue;
            
            switch (attribute)
            {
            case CONTROL_SECTOR_IDLIST:
            {
               updatedAttributes.add(Attribute.CONTROL_SECTOR_IDLIST);               
               // With no value listeners there is no one to compare old and new values for, so
               // only the raw bytes are stored and decoding is left to the next read.
               if (_valueListeners.isEmpty())
               {
                  _controlSectorIDListAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
               }
               else
               {
                  // Decode any earlier pending bytes first so the copy taken next holds the old
                  // decoded value rather than undecoded bytes.
                  updateControlSectorIDList();
                  AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlSectorIDListAttribute);
                  _controlSectorIDListAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
                  // The new bytes are decoded at once because the listeners need the new value. If
                  // decoding fails, the value callback is skipped, but the producing-federate
                  // check below still runs.
                  updateControlSectorIDList();

                  if (_controlSectorIDListAttribute.hasValue())
                     fireControlSectorIDListUpdated(_controlSectorIDListAttribute.getValue(), oldValue, timeStamp, logicalTime);

                  // Compares the previous last producer with the federate that sent these bytes
                  // and notifies only when they differ.
                  fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               }
               break;
            }
            case A_TCINS_ID:
            {
               updatedAttributes.add(Attribute.A_TCINS_ID);               
               if (_valueListeners.isEmpty())
               {
                  _aTCInsIDAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
               }
               else
               {
                  updateATCInsID();
                  AttributeValue<String> oldValue = new AttributeValue<String>(_aTCInsIDAttribute);
                  _aTCInsIDAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
                  updateATCInsID();

                  if (_aTCInsIDAttribute.hasValue())
                     fireATCInsIDUpdated(_aTCInsIDAttribute.getValue(), oldValue, timeStamp, logicalTime);

                  fireProducingFederateUpdatedIfChanged(Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               }
               break;
            }
            case CONTROL_AIRCRAFT_IDLIST:
            {
               updatedAttributes.add(Attribute.CONTROL_AIRCRAFT_IDLIST);               
               if (_valueListeners.isEmpty())
               {
                  _controlAircraftIDListAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
               }
               else
               {
                  updateControlAircraftIDList();
                  AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
                  _controlAircraftIDListAttribute.setEncodedValue(encodedValue, timeStamp, logicalTime, producingFederate);
                  updateControlAircraftIDList();

                  if (_controlAircraftIDListAttribute.hasValue())
                     fireControlAircraftIDListUpdated(_controlAircraftIDListAttribute.getValue(), oldValue, timeStamp, logicalTime);

                  fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               }
               break;
            }
            }
         }
         
      }

      // Runs outside the attributes lock and after the loop, so each attribute listener gets one
      // callback per reflected batch, listing the attributes that were matched.
      fireAttributesUpdated(updatedAttributes, timeStamp, logicalTime);
   }
   
   /**
    * Entry point for local changes. A null timestamp becomes the world's current time and a null
    * logical time becomes the world's default send time. Values are stored and listeners notified
    * with this federate as producer, then every key of the value map is added to attributesToSend,
    * which mutates the caller's set, before sending. Sending happens after the attributes lock is
    * released.
    */
   void applyUpdate(EnumMap<Attribute, Object> valueByAttribute, EnumSet<Attribute> attributesToSend, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException
   {
      if (timeStamp == null)
         timeStamp = _hlaWorld.getCurrentTime();
      
      if (logicalTime == null)
         logicalTime = _hlaWorld.getDefaultSendTime();     
      
      HlaAreaATCOperationalEntityAttributes attributes = applyUpdate(valueByAttribute, timeStamp, logicalTime, _hlaWorld.getFederateId());

      attributesToSend.addAll(addDefaultSendAttributes(valueByAttribute.keySet()));
      sendAttributes(attributesToSend, attributes, timeStamp, logicalTime);
   }

   // Hook for attributes that are always sent along with an update; none for this class.
   private Set<Attribute> addDefaultSendAttributes(Set<Attribute> attributesToSend)
   {
      return attributesToSend;
   }

   /**
    * Posts one notification per value listener. When the old value was unset, the new value is
    * passed in the old-value slot, and oldValid tells the listener to ignore it.
    */
   private void fireControlSectorIDListUpdated(final String[] value, AttributeValue<String[]> oldValue, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
   {
      final HlaAreaATCOperationalEntityImpl instance = this;
      final boolean oldValid = oldValue.hasValue();
      // Example: on the first update, oldValid is false and oldValueValue is the same array as
      // value.
      final String[] oldValueValue = oldValid ? oldValue.getValue() : value;

      Iterator<HlaAreaATCOperationalEntityValueListener> it = _valueListeners.iterator();      
      while (it.hasNext()) 
      {
         final HlaAreaATCOperationalEntityValueListener valueListener = it.next();
         // Each listener gets its own Runnable capturing final copies of the arguments, so the
         // callback sees the values from this moment even if the attribute changes before it runs.
         _hlaWorld.postNotification(new Runnable() 
         { 
            @Override
            public void run() 
            {
               valueListener.controlSectorIDListUpdated(instance, oldValueValue, oldValid, value, timeStamp, logicalTime);   
            } 
         });
      }           
   }

   private void fireATCInsIDUpdated(final String value, AttributeValue<String> oldValue, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
   {
      final HlaAreaATCOperationalEntityImpl instance = this;
      final boolean oldValid = oldValue.hasValue();
      final String oldValueValue = oldValid ? oldValue.getValue() : value;

      Iterator<HlaAreaATCOperationalEntityValueListener> it = _valueListeners.iterator();      
      while (it.hasNext()) 
      {
         final HlaAreaATCOperationalEntityValueListener valueListener = it.next();
         _hlaWorld.postNotification(new Runnable() 
         { 
            @Override
            public void run() 
            {
               valueListener.aTCInsIDUpdated(instance, oldValueValue, oldValid, value, timeStamp, logicalTime);   
            } 
         });
      }           
   }

   private void fireControlAircraftIDListUpdated(final String[] value, AttributeValue<String[]> oldValue, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
   {
      final HlaAreaATCOperationalEntityImpl instance = this;
      final boolean oldValid = oldValue.hasValue();
      final String[] oldValueValue = oldValid ? oldValue.getValue() : value;

      Iterator<HlaAreaATCOperationalEntityValueListener> it = _valueListeners.iterator();      
      while (it.hasNext()) 
      {
         final HlaAreaATCOperationalEntityValueListener valueListener = it.next();
         _hlaWorld.postNotification(new Runnable() 
         { 
            @Override
            public void run() 
            {
               valueListener.controlAircraftIDListUpdated(instance, oldValueValue, oldValid, value, timeStamp, logicalTime);   
            } 
         });
      }           
   }

   /**
    * Posts one callback per attribute listener carrying the set of updated attributes. The set
    * object is handed over as given, without copying.
    */
   private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
   {
      final HlaAreaATCOperationalEntityImpl instance = this;
      Iterator<HlaAreaATCOperationalEntityListener> it = _listeners.iterator();      
      while (it.hasNext()) 
      {
         final HlaAreaATCOperationalEntityListener listener = it.next();
         _hlaWorld.postNotification(new Runnable() 
         { 
            @Override
            public void run() 
            {
               listener.attributesUpdated(instance, attributes, timeStamp, logicalTime);   
            } 
         });
      }           
   }
   
   /**
    * Uses Equals.isEquals to compare the producers and returns early when they match, so repeated
    * updates from the same federate raise no producer notification.
    */
   private void fireProducingFederateUpdatedIfChanged(final Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
   {
      if (Equals.isEquals(oldProducingFederate, newProducingFederate))
         return;

      final HlaAreaATCOperationalEntityImpl instance = this;
      Iterator<HlaAreaATCOperationalEntityValueListener> it = _valueListeners.iterator();      
      while (it.hasNext()) 
      {
         final HlaAreaATCOperationalEntityValueListener valueListener = it.next();
         _hlaWorld.postNotification(new Runnable() 
         { 
            @Override
            public void run() 
            {
               valueListener.producingFederateUpdated(instance, attribute, oldProducingFederate, newProducingFederate, timeStamp, logicalTime);   
            } 
         });
      }           
   }
   
   
   /**
    * Maps wire names to Attribute constants; names Attribute.find does not recognise are silently
    * dropped, so an unknown or empty input gives an empty set.
    */
   private Set<Attribute> getAttributeEnum(Set<String> attributeNames)
   {
      Set<Attribute> attributes = EnumSet.noneOf(Attribute.class);
      Iterator<String> it = attributeNames.iterator();
      while (it.hasNext())
      {
         String name = it.next();
         Attribute attribute = Attribute.find(name);
         if (attribute == null)
            continue;
         
         attributes.add(attribute);
      }
      
      return attributes;
   }
   
   /**
    * Stores locally supplied values, one AttributeValue per map entry, with the given producer.
    * Unlike the reflect path, the value listener callback fires unconditionally because the value
    * is supplied directly. A map value of the wrong type fails at the cast with a
    * ClassCastException. The attributes object to send is built while still holding the lock,
    * through a reentrant call.
    */
   private HlaAreaATCOperationalEntityAttributes applyUpdate(EnumMap<Attribute, Object> valueByAttribute, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime, HlaFederateId producingFederate)
   {
      HlaAreaATCOperationalEntityAttributes attributes;
      synchronized (_attributesLock)
      {
         Iterator<Entry<Attribute, Object>> it = valueByAttribute.entrySet().iterator();
         while (it.hasNext())
         {
            Entry<Attribute, Object> entry = it.next();
            Attribute attribute = entry.getKey();
            switch (attribute)
            {
            case CONTROL_SECTOR_IDLIST:
            {
               // Decode pending remote bytes before copying, so listeners see the real previous
               // value and the producer comparison uses the last recorded federate.
               updateControlSectorIDList();
               AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlSectorIDListAttribute);
               String[] value = (String[])entry.getValue();
               _controlSectorIDListAttribute.setValue(value, timeStamp, logicalTime, producingFederate);
               fireControlSectorIDListUpdated(value, oldValue, timeStamp, logicalTime);
               fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               break;
            }
            case A_TCINS_ID:
            {
               updateATCInsID();
               AttributeValue<String> oldValue = new AttributeValue<String>(_aTCInsIDAttribute);
               String value = (String)entry.getValue();
               _aTCInsIDAttribute.setValue(value, timeStamp, logicalTime, producingFederate);
               fireATCInsIDUpdated(value, oldValue, timeStamp, logicalTime);
               fireProducingFederateUpdatedIfChanged(Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               break;
            }
            case CONTROL_AIRCRAFT_IDLIST:
            {
               updateControlAircraftIDList();
               AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
               String[] value = (String[])entry.getValue();
               _controlAircraftIDListAttribute.setValue(value, timeStamp, logicalTime, producingFederate);
               fireControlAircraftIDListUpdated(value, oldValue, timeStamp, logicalTime);
               fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederate, timeStamp, logicalTime);
               break;
            }
            }
         }

         attributes = getHlaAreaATCOperationalEntityAttributes();
      }

      // Attribute listeners are notified only when at least one value was supplied; an empty map
      // updates nothing and posts nothing.
      if (!valueByAttribute.isEmpty())
         fireAttributesUpdated(valueByAttribute.keySet(), timeStamp, logicalTime);
      
      return attributes;
   }
      
   /**
    * Encodes each requested attribute that has a value, using the manager's shared encoders under
    * its encoder lock, then passes the whole map to the manager in one update. An attribute that
    * fails to encode is reported and left out while the others are still sent.
    */
   private void sendAttributes(Set<Attribute> attributesToSend, HlaAreaATCOperationalEntityAttributes attributeValues, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException
   {
      NameValueMap attributes = new NameValueMap();
      synchronized (_objectClassManager._encodersLock)
      {
         Iterator<Attribute> it = attributesToSend.iterator();
         while (it.hasNext())
         {
            Attribute attribute = it.next();
            switch (attribute)
            {
            case CONTROL_SECTOR_IDLIST:
               if (attributeValues.hasControlSectorIDList())
               {
                  try
                  {
                     // The string-array encoder is shared with ControlAircraftIDList. setValue and
                     // toByteArray must run back to back under the encoder lock, or one
                     // attribute's bytes could come from the other's value.
                     _objectClassManager._dynamicArraryStringEncoderEncoder.setValue(attributeValues.getControlSectorIDList());
                     attributes.put(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
                  }
                  catch (Throwable e)
                  {
                     _hlaWorld.postException(new HlaDecodeException("Failed to encode ControlSectorIDList", e));
                  }
               }
               break;
            case A_TCINS_ID:
               if (attributeValues.hasATCInsID())
               {
                  try
                  {
                     _objectClassManager._hLAASCIIstringEncoder.setValue(attributeValues.getATCInsID());
                     attributes.put(A_TCINS_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                  }
                  catch (Throwable e)
                  {
                     _hlaWorld.postException(new HlaDecodeException("Failed to encode ATCInsID", e));
                  }
               }
               break;
            case CONTROL_AIRCRAFT_IDLIST:
               if (attributeValues.hasControlAircraftIDList())
               {
                  try
                  {
                     _objectClassManager._dynamicArraryStringEncoderEncoder.setValue(attributeValues.getControlAircraftIDList());
                     attributes.put(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
                  }
                  catch (Throwable e)
                  {
                     _hlaWorld.postException(new HlaDecodeException("Failed to encode ControlAircraftIDList", e));
                  }
               }
               break;
            }
         }
      }
      
      // If nothing could be encoded, for example when every requested attribute is unset, no
      // update reaches the manager at all.
      if (!attributes.isEmpty())
         _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributes, timeStamp, logicalTime);
   }
}
